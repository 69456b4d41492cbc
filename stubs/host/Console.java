// Example host, a stand-in for a Minecraft server's console, not the real thing: it loads the
// plug-in from plugin.yml through the stand-in API in stubs/org/bukkit and runs the lines typed
// at it (see README.md) until "stop" or the end of input.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		PluginManager plugins = server.getPluginManager();
		JavaPlugin plugin = plugins.loadPlugin();
		plugins.enablePlugin(plugin);

		Map<String, Entity> entities = new HashMap<String, Entity>();
		int pigs = 0, shown = 0;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()){
			line = line.trim();
			String[] words = line.split("\\s+");
			Entity named = words.length > 1 ? entities.get(words[1]) : null;
			try {
				if(line.startsWith("/")){
					server.dispatchCommand(server.getConsoleSender(), line.substring(1));
				}else if(words.length > 1 && words[1].startsWith("/") && entities.get(words[0]) instanceof Player){
					server.dispatchCommand((Player) entities.get(words[0]), line.substring(words[0].length()).trim().substring(1));
				}else if(words[0].equals("join") && words.length == 2){
					// Every player who joins here starts at (0, 64, 0) with yaw and pitch zero,
					// unlike a real server, which places them at the world spawn or their saved
					// position.
					Player player = new Player(words[1], new Location(server.getWorld(), 0, 64, 0, 0, 0));
					entities.put(words[1], player);
					plugins.callEvent(new PlayerJoinEvent(player));
				}else if(words[0].equals("hold") && words.length == 3 && named instanceof Player){
					((Player) named).setItemInHand(new ItemStack(Material.valueOf(words[2])));
				}else if(line.equals("pig")){
					Pig pig = new Pig("pig" + ++pigs, new Location(server.getWorld(), 2 * pigs, 64, 5, 0, 0));
					entities.put(pig.getName(), pig);
					server.getWorld().record(pig.getName() + " spawned at " + pig.getLocation());
				}else if(words[0].equals("click") && words.length == 3 && named instanceof Player && entities.containsKey(words[2])){
					plugins.callEvent(new PlayerInteractEntityEvent((Player) named, entities.get(words[2])));
				}else if(words[0].equals("tick") && words.length <= 2){
					// Ticks move on only when typed, all at once, whereas a real server ticks on
					// its own clock, about twenty times a second.
					for(int n = words.length == 2 ? Integer.parseInt(words[1]) : 1; n > 0; n--) server.getScheduler().tick();
				}else{
					server.getConsoleSender().sendMessage("Unknown command");
				}
			} catch (IllegalArgumentException e) {
				server.getConsoleSender().sendMessage("Unknown command");
			}
			while(shown < server.log.size()) System.out.println(server.log.get(shown++));
		}
		plugins.disablePlugin(plugin);
	}
}
