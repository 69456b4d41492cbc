// Stand-in for the Bukkit API, not the real thing: only the members that ExplodingPigs and the example host call.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class PlayerInteractEntityEvent {
	private final Player player;
	private final Entity clicked;

	public PlayerInteractEntityEvent(Player player, Entity clicked){
		this.player = player;
		this.clicked = clicked;
	}

	public Player getPlayer(){ return player; }
	public Entity getRightClicked(){ return clicked; }
}
