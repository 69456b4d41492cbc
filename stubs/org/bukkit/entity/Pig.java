// Stand-in for the Bukkit API, not the real thing: only the members that ExplodingPigs and the example host call.
package org.bukkit.entity;

import org.bukkit.Location;

public class Pig extends Entity {
	private double health = 10;

	public Pig(String name, Location location){ super(name, location); }

	public void damage(double amount){
		health = Math.max(0, health - amount);
		getWorld().record(getName() + " takes " + amount + " damage, health " + health);
	}
}
