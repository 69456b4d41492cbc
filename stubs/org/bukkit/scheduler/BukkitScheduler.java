// Stand-in for the Bukkit API, not the real thing: only the members that ExplodingPigs and the example host call.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Long, List<Runnable>> tasks = new HashMap<Long, List<Runnable>>();
	private long currentTick;
	private int lastTaskId;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay){
		tasks.computeIfAbsent(currentTick + delay, tick -> new ArrayList<Runnable>()).add(task);
		return ++lastTaskId;
	}

	public long getCurrentTick(){ return currentTick; }

	/** Moves on one tick and runs the tasks due on it, in the order they were scheduled. */
	public void tick(){
		List<Runnable> due = tasks.remove(++currentTick);
		if(due != null){
			for(Runnable task : due) task.run();
		}
	}
}
