// Stand-in for the Bukkit API, not the real thing: only the members that ExplodingPigs and the example host call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private final String name;
	private final Location location;
	private Vector velocity = new Vector(0, 0, 0);

	public Entity(String name, Location location){
		this.name = name;
		this.location = location;
	}

	public String getName(){ return name; }
	public Location getLocation(){ return location; }
	public World getWorld(){ return location.getWorld(); }
	public Vector getVelocity(){ return velocity; }

	public void setVelocity(Vector velocity){
		this.velocity = velocity;
		getWorld().record(name + " velocity set to " + velocity);
	}
}
