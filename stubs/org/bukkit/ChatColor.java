// Stand-in for the Bukkit API, not the real thing: only the members that ExplodingPigs and the example host call.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), GRAY('7'), YELLOW('e'), AQUA('b');

	private final char code;

	ChatColor(char code){ this.code = code; }

	@Override
	public String toString(){ return "\u00A7" + code; }
}
