// Stand-in for Bukkit's BukkitScheduler: tasks run on the stand-in Server's ticks, 20 a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Server server;
	private final List<long[]> times = new ArrayList<long[]>();
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private long tick;

	public BukkitScheduler(Server server) {
		this.server = server;
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	/** A delay below one tick runs the task on the next tick. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		times.add(new long[] { tick + Math.max(delay, 1), period });
		tasks.add(task);
		return tasks.size();
	}

	/** Lets ticks pass, running each task that falls due; an exception from a task is printed. */
	public void run(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			for (int i = 0; i < tasks.size(); i++) {
				long[] time = times.get(i);
				if (time[0] == tick) {
					server.guard(tasks.get(i));
					time[0] = time[1] > 0 ? tick + time[1] : -1;
				}
			}
		}
	}
}
