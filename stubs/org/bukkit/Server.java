// Stand-in for the Bukkit API, not the real thing: only the members that ExplodingPigs and the example host call.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	/** Every message sent and everything that happened in the world, in order. */
	public final List<String> log = new ArrayList<String>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final World world = new World();
	private final CommandSender console = message -> log.add(message);

	public PluginManager getPluginManager(){ return pluginManager; }
	public BukkitScheduler getScheduler(){ return scheduler; }
	public World getWorld(){ return world; }
	public CommandSender getConsoleSender(){ return console; }

	/** Runs a command line without its slash: the first word is the label, the rest are its args. */
	public boolean dispatchCommand(CommandSender sender, String commandLine){
		String[] words = commandLine.trim().split("\\s+");
		Command command = pluginManager.getCommand(words[0]);
		if(command == null){
			sender.sendMessage("Unknown command");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
