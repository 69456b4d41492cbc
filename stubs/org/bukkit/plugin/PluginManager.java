// Stand-in for the Bukkit API, not the real thing: only the members that ExplodingPigs and the example host call.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final Map<String, Command> commands = new TreeMap<String, Command>(String.CASE_INSENSITIVE_ORDER);
	/** Each registered handler as its listener and its @EventHandler method. */
	private final List<Object[]> handlers = new ArrayList<Object[]>();

	/** Creates the main class that plugin.yml on the classpath names, and takes the commands it declares. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(PluginManager.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		if(declared != null){
			for(String name : declared.keySet()) commands.put(name, new Command(name, plugin));
		}
		return plugin;
	}

	public void enablePlugin(JavaPlugin plugin){ plugin.onEnable(); }
	public void disablePlugin(JavaPlugin plugin){ plugin.onDisable(); }

	public Command getCommand(String label){ return commands.get(label); }

	public void registerEvents(Listener listener, JavaPlugin plugin){
		for(Method method : listener.getClass().getMethods()){
			if(method.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[]{listener, method});
		}
	}

	/** Calls every registered handler whose parameter takes this event. */
	public void callEvent(Object event){
		for(Object[] handler : handlers){
			Method method = (Method) handler[1];
			if(!method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				method.invoke(handler[0], event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
