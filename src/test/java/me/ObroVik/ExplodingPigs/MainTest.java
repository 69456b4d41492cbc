package me.ObroVik.ExplodingPigs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

/** Each job run through the plug-in as the stand-in server loads it from plugin.yml. */
class MainTest {
	static final Logger MINECRAFT = Logger.getLogger("Minecraft");
	static final List<String> BANNER = Arrays.asList(
		"\u00A76#\u00A77-----------------------------\u00A76#",
		"                               ",
		"\u00A7e   Exploding Pigs by \u00A7bExampleDev   ",
		"                               ",
		"\u00A76#\u00A77-----------------------------\u00A76#");

	final Server server = new Server();

	JavaPlugin start() throws Exception {
		// Set before loading, because World.record and Player.sendMessage reach the log through
		// Bukkit.getServer().
		Bukkit.setServer(server);
		JavaPlugin plugin = server.getPluginManager().loadPlugin();
		server.getPluginManager().enablePlugin(plugin);
		return plugin;
	}

	Player player(String name, Material held){
		Player player = new Player(name, new Location(server.getWorld(), 0, 64, 0, 0, 0));
		player.setItemInHand(new ItemStack(held));
		return player;
	}

	@Test
	void logsEnabledThenDisabled() throws Exception {
		List<String> logged = new ArrayList<String>();
		Handler handler = new Handler(){
			public void publish(LogRecord record){ logged.add(record.getMessage()); }
			public void flush(){}
			public void close(){}
		};
		MINECRAFT.addHandler(handler);
		server.getPluginManager().disablePlugin(start());
		// Removed again because the logger is shared by the whole JVM and is not reset with the
		// server.
		MINECRAFT.removeHandler(handler);
		assertEquals(Arrays.asList("[ExplodingPigs by ExampleDev] has been enabled!", "[ExplodingPigs by ExampleDev] has been disabled!"), logged);
	}

	@Test
	void sulphurClickLaunchesSparksAndBlowsUpPig() throws Exception {
		start();
		Pig pig = new Pig("pig1", new Location(server.getWorld(), 2, 64, 5, 0, 0));
		// A sideways speed is set first so the check below shows x kept and only y replaced; this
		// call also logs a tick-0 line, one reason each tick compares only the lines added since
		// from.
		pig.setVelocity(new Vector(0.2, 0, 0));
		server.getPluginManager().callEvent(new PlayerInteractEntityEvent(player("alex", Material.SULPHUR), pig));
		assertEquals("(0.2, 1.5, 0.0)", pig.getVelocity().toString());
		for(int tick = 1; tick <= 14; tick++){
			int from = server.log.size();
			server.getScheduler().tick();
			String spark = "tick " + tick + ": FIREWORKS_SPARK with data 10 at (2.0, 64.0, 5.0)";
			// Five sparks each tick, six on ticks 4 to 11 (tick 3 expects 5 lines, tick 4 expects
			// 6, 78 in all); the stub pig never moves, so every line is at (2, 64, 5).
			assertEquals(Collections.nCopies(tick >= 4 && tick <= 11 ? 6 : 5, spark), server.log.subList(from, server.log.size()), "tick " + tick);
		}
		int from = server.log.size();
		server.getScheduler().tick();
		// Tick 15 ends the sequence with the explosion, its effect, 20 damage that clamps the stub
		// pig's health from 10 to 0.0, and a pork drop, in that order.
		assertEquals(Arrays.asList(
			"tick 15: explosion of power 2.0 at (2.0, 64.0, 5.0)",
			"tick 15: EXPLOSION with data 10 at (2.0, 64.0, 5.0)",
			"tick 15: pig1 takes 20.0 damage, health 0.0",
			"tick 15: PORK dropped at (2.0, 64.0, 5.0)"), server.log.subList(from, server.log.size()));
	}

	@Test
	void emptyHandOnPigOrSulphurOnPlayerLaunchesNothing() throws Exception {
		start();
		Player alex = player("alex", Material.AIR);
		server.getPluginManager().callEvent(new PlayerInteractEntityEvent(alex, new Pig("pig1", new Location(server.getWorld(), 2, 64, 5, 0, 0))));
		server.getPluginManager().callEvent(new PlayerInteractEntityEvent(player("sam", Material.SULPHUR), alex));
		for(int tick = 1; tick <= 15; tick++) server.getScheduler().tick();
		// Neither click schedules or records anything, so 15 ticks leave the log empty.
		assertEquals(Collections.emptyList(), server.log);
	}

	@Test
	void commandPrintsBanner() throws Exception {
		start();
		server.dispatchCommand(server.getConsoleSender(), "explodingpigs");
		// The console sender adds messages unprefixed, so the raw banner lines with their § color
		// codes are expected.
		assertEquals(BANNER, server.log);
	}

	@Test
	void joiningPlayerGetsBanner() throws Exception {
		start();
		server.getPluginManager().callEvent(new PlayerJoinEvent(player("alex", Material.AIR)));
		List<String> expected = new ArrayList<String>();
		for(String line : BANNER) expected.add("[alex] " + line);
		assertEquals(expected, server.log);
	}
}
