// Stand-in for the Bukkit API, not the real thing: only the members that ExplodingPigs and the example host call.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld(){ return world; }

	/** The unit vector faced: yaw turns from +z towards -x, pitch tilts downwards. */
	public Vector getDirection(){
		double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(pitch);
		return new Vector(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
	}

	@Override
	public String toString(){ return "(" + x + ", " + y + ", " + z + ")"; }
}
