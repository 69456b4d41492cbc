// Stand-in for the Bukkit API, not the real thing: only the members that ExplodingPigs and the example host call.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

/** A command that a plug-in's plugin.yml declares; running it hands it to that plug-in. */
public class Command {
	private final String name;
	private final JavaPlugin owner;

	public Command(String name, JavaPlugin owner){
		this.name = name;
		this.owner = owner;
	}

	public String getName(){ return name; }

	public boolean execute(CommandSender sender, String label, String[] args){
		return owner.onCommand(sender, this, label, args);
	}
}
