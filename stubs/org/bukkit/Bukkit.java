// Stand-in for the Bukkit API, not the real thing: only the members that ExplodingPigs and the example host call.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static Server server;

	public static Server getServer(){ return server; }
	public static void setServer(Server running){ server = running; }
	public static BukkitScheduler getScheduler(){ return server.getScheduler(); }
}
