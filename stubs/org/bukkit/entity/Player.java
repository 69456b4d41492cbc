// Stand-in for the Bukkit API, not the real thing: only the members that ExplodingPigs and the example host call.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity implements CommandSender {
	private ItemStack itemInHand = new ItemStack(Material.AIR);

	public Player(String name, Location location){ super(name, location); }

	public ItemStack getItemInHand(){ return itemInHand; }
	public void setItemInHand(ItemStack item){ itemInHand = item; }

	public void sendMessage(String message){ Bukkit.getServer().log.add("[" + getName() + "] " + message); }
}
