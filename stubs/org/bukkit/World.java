// Stand-in for the Bukkit API, not the real thing: only the members that ExplodingPigs and the example host call.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

/** Records what happens in it, with the tick, in the server's log; no physics. */
public class World {
	public void playEffect(Location location, Effect effect, int data){ record(effect + " with data " + data + " at " + location); }
	public void createExplosion(Location location, float power){ record("explosion of power " + power + " at " + location); }
	public void dropItem(Location location, ItemStack item){ record(item.getType() + " dropped at " + location); }

	public void record(String what){
		Bukkit.getServer().log.add("tick " + Bukkit.getScheduler().getCurrentTick() + ": " + what);
	}
}
