/*
 * Bukkit plugin that launches a pig into the air and blows it up when a player right-clicks it
 * while holding the SULPHUR item, and shows a five-line banner on a command and on every player
 * join. Clicking a pig schedules a chain of one-shot tasks on the server scheduler: spark effects
 * on ticks 1 to 14, an upward push applied right away, and an explosion, damage and a pork drop on
 * tick 15. The scheduled tasks share nothing but the captured event and read the pig's position
 * again each time they run, so the effects follow the pig as it rises. onEnable must register the
 * class as a listener, or neither handler is ever called.
 */
package me.ObroVik.ExplodingPigs;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	/**
	 * Uses the shared "Minecraft" logger rather than the plugin's own, so the bracketed plugin tag
	 * is written into each message by hand.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	
	public void onEnable(){
		// The class serves as both the listener and its owning plugin; without this call the two
		// @EventHandler methods below never receive events.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		logger.info("[ExplodingPigs by ExampleDev] has been enabled!");
	}
	public void onDisable(){
		logger.info("[ExplodingPigs by ExampleDev] has been disabled!");
	}
	
	/**
	 * The event parameter is final so the anonymous Runnables below can capture it. Every task
	 * calls e.getRightClicked() again when it runs instead of storing a location, so each effect
	 * appears where the pig is on that tick, not where it was clicked.
	 */
	@EventHandler
	public void launch(final PlayerInteractEntityEvent e){
		// Both checks must hold: the clicked entity must be a Pig, and the clicking player's
		// in-hand item must be of type SULPHUR. Clicking any other entity, or clicking with
		// anything else in hand, does nothing. The held item is not taken from the player.
		if(e.getRightClicked() instanceof Pig && e.getPlayer().getItemInHand().getType() == Material.SULPHUR){
			
			// Fourteen delayed tasks follow, one for each tick from 1L to 14L, and each plays five
			// or six FIREWORKS_SPARK effects. Ticks 1 to 3 and 12 to 14 play five, and ticks 4 to
			// 11 play six, so there are 6×5 + 8×6 = 78 sparks in all. The delays are in server
			// ticks; at the standard 20 ticks per second the trail lasts about 0.7 s.
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);            }
		    }, 1L);
			// Each delay differs from the previous one by one tick, which spreads the sparks over
			// the pig's climb instead of playing them all in one burst.
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);            }
		    }, 2L);
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);            }
		    }, 3L);
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
			        // From this task through the 11L task there is a sixth call, which makes the
			        // middle of the trail denser than its start and end.
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);            }
		    }, 4L);
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);            }
		    }, 5L);
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        }
		    }, 6L);
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);            }
		    }, 7L);
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);            }
		    }, 8L);
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);            }
		    }, 9L);
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);            }
		    }, 10L);
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);            }
		    }, 11L);
			// The last three spark tasks drop back to five calls, thinning the trail just before
			// the explosion.
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);            }
		    }, 12L);
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);            }
		    }, 13L);
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
			        e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10);
					e.getRightClicked().getLocation().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.FIREWORKS_SPARK, 10); }
		    }, 14L);
			
			// Runs in the same tick as the click, so the push comes before any scheduled task.
			// getDirection() supplies only a vector object; setY(1.5), setX(0) and setZ(0)
			// overwrite all its components, so the pig's facing has no effect. The pig's current
			// velocity is then added, and multiply(1) leaves the result unchanged. Example: a pig
			// moving at (0.1, -0.08, 0) gets (0.1, 1.42, 0).
			e.getRightClicked().setVelocity(e.getRightClicked().getLocation().getDirection().setY(1.5).setX(0).setZ(0).add(e.getRightClicked().getVelocity()).multiply(1));
			
			// Delay 15L places the detonation one tick after the last spark task (14L), so the
			// trail ends just before the blast. The order inside run() matters: the explosion and
			// its effect use the pig's location before it takes damage.
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
		        public void run(){
					// Explosion power 2.0f, centred on the pig's position at tick 15, which is
					// high above the click point after the upward push.
					e.getRightClicked().getWorld().createExplosion(e.getRightClicked().getLocation(), 2.0f);
					// Plays an EXPLOSION visual effect at the same location on top of the
					// explosion itself.
					e.getRightClicked().getWorld().playEffect(e.getRightClicked().getLocation(), Effect.EXPLOSION, 10);
					((Pig) e.getRightClicked()).damage(20);

					
					// Adds one PORK item at the pig's location. This comes on top of anything the
					// damage itself causes.
					e.getRightClicked().getLocation().getWorld().dropItem(e.getRightClicked().getLocation(), new ItemStack(Material.PORK));            }
		    }, 15L);

		}




	}
	
	/**
	 * Bukkit routes commands to this method only when they are declared for the plugin. The name
	 * check uses equalsIgnoreCase, so any capitalisation of "explodingpigs" shows the banner. It
	 * returns true for every command that reaches it, even one that fails the name check, so
	 * Bukkit never shows a usage message.
	 */
	public boolean onCommand(CommandSender s, Command cmd, String Commandlabel, String[] args){
		if(cmd.getName().equalsIgnoreCase("explodingpigs")){
			 // The banner has five lines: a coloured border, a blank spacer, the title line,
			 // another spacer, and the border again. The same text is sent in join().
			 s.sendMessage(ChatColor.GOLD + "#" + ChatColor.GRAY + "-----------------------------" + ChatColor.GOLD + "#");
			 // The spacer is a run of spaces rather than an empty string, so a visible blank line
			 // appears in chat.
			 s.sendMessage("                               ");
			 s.sendMessage(ChatColor.YELLOW + "   Exploding Pigs by " + ChatColor.AQUA + "ExampleDev" + "   ");
			 s.sendMessage("                               ");
			 s.sendMessage(ChatColor.GOLD + "#" + ChatColor.GRAY + "-----------------------------" + ChatColor.GOLD + "#");
		}
		
		return true;
	}
	
	/**
	 * Runs for each player who joins and sends them the same banner as the command, with no
	 * permission check or first-join test. So a returning player sees it on every login.
	 */
	@EventHandler
	public void join(PlayerJoinEvent e){
		 // The joining player is the only recipient. No broadcast is made to other players.
		 Player s = e.getPlayer();
		 
		 // These five lines must stay in step with the banner in onCommand. If the wording or
		 // colours change, both copies need the same edit.
		 s.sendMessage(ChatColor.GOLD + "#" + ChatColor.GRAY + "-----------------------------" + ChatColor.GOLD + "#");
		 s.sendMessage("                               ");
		 s.sendMessage(ChatColor.YELLOW + "   Exploding Pigs by " + ChatColor.AQUA + "ExampleDev" + "   ");
		 s.sendMessage("                               ");
		 s.sendMessage(ChatColor.GOLD + "#" + ChatColor.GRAY + "-----------------------------" + ChatColor.GOLD + "#");
	}
}
