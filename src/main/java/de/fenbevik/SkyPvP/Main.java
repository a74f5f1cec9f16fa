/*
 * Plugin entry point. onEnable loads the message, config and kit files, registers the event
 * listeners and the four command executors, and, when Config enables MySQL, connects and schedules
 * a repeating database statement. The static moving list is shared state: Spawn_CMD adds a player
 * when a delayed teleport starts, and its task removes them on arrival.
 */
package de.fenbevik.SkyPvP;

import de.fenbevik.SkyPvP.Commands.Kits_CMD;
import de.fenbevik.SkyPvP.Commands.SetSpawn_CMD;
import de.fenbevik.SkyPvP.Commands.Spawn_CMD;
import de.fenbevik.SkyPvP.Commands.Stats_CMD;
import de.fenbevik.SkyPvP.FileManager.Config;
import de.fenbevik.SkyPvP.FileManager.Kits;
import de.fenbevik.SkyPvP.FileManager.Messages;
import de.fenbevik.SkyPvP.Listener.BlockBreakListener;
import de.fenbevik.SkyPvP.Listener.BlockPlaceListener;
import de.fenbevik.SkyPvP.Listener.DeathListener;
import de.fenbevik.SkyPvP.Listener.EntityDamageByEnityListener;
import de.fenbevik.SkyPvP.Listener.EntityDamageListener;
import de.fenbevik.SkyPvP.Listener.FoodLevelChangeListener;
import de.fenbevik.SkyPvP.Listener.InteractListener;
import de.fenbevik.SkyPvP.Listener.InventoryClickListener;
import de.fenbevik.SkyPvP.Listener.ItemFrameListener;
import de.fenbevik.SkyPvP.Listener.JoinListener;
import de.fenbevik.SkyPvP.Listener.LeaveListener;
import de.fenbevik.SkyPvP.Listener.MoveListener;
import de.fenbevik.SkyPvP.MySQL.MySQL;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Set at the start of onEnable, so getInstance returns null before then.
	 */
	public static Main m;
	/**
	 * Holds players with a pending spawn teleport. It is not synchronised, and the shown code
	 * touches it only from the main server thread.
	 */
	public static ArrayList<Player> moving = new ArrayList<Player>();

	public void onEnable() {
		m = this;

		// Messages and Config are loaded first because later steps, such as the MySQL check below,
		// read Config.cfg.
		Messages.LoadMessages();
		Config.loadConfig();
		
		Kits.LoadKits();
		Kits.IntKits();
		
		Config.IntConfig();

		PluginManager pm = Bukkit.getPluginManager();

		pm.registerEvents(new DeathListener(), this);
		pm.registerEvents(new EntityDamageByEnityListener(), this);
		pm.registerEvents(new EntityDamageListener(), this);
		pm.registerEvents(new FoodLevelChangeListener(), this);
		pm.registerEvents(new InventoryClickListener(), this);
		pm.registerEvents(new ItemFrameListener(), this);
		pm.registerEvents(new MoveListener(), this);
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new LeaveListener(), this);
		pm.registerEvents(new InteractListener(), this);
		pm.registerEvents(new BlockBreakListener(), this);
		pm.registerEvents(new BlockPlaceListener(), this);
		
		Bukkit.getConsoleSender().sendMessage("Â§b+------------------------------+");
		Bukkit.getConsoleSender().sendMessage("Â§b|                              |");
		Bukkit.getConsoleSender().sendMessage("Â§b|         Â§6SkyPvP               Â§b|");
		Bukkit.getConsoleSender().sendMessage("Â§b|         Â§cBy Marlow            Â§b|");
		Bukkit.getConsoleSender().sendMessage("Â§b|         Â§aVersion: " + getDescription().getVersion() + "         Â§b|");
		Bukkit.getConsoleSender().sendMessage("Â§b|                              |");
		Bukkit.getConsoleSender().sendMessage("Â§b+------------------------------+");
		
		// getCommand returns null for a name missing from plugin.yml, so each of these names must
		// be declared there.
		getCommand("spawn").setExecutor(new Spawn_CMD());
		getCommand("kits").setExecutor(new Kits_CMD());
		getCommand("setspawn").setExecutor(new SetSpawn_CMD());
		getCommand("stats").setExecutor(new Stats_CMD());
		
		// Defaults are set even when MySQL is off, and readMySQL, connect and createTable then run
		// in that order only when it is enabled.
		MySQL.setStandardMySQL();
		
		if (Config.cfg.getBoolean("Config.Use MySQL") == true) {
			MySQL.readMySQL();
			MySQL.connect();
			MySQL.createTable();
			
			// Runs immediately and then every 600 ticks, about 30 seconds at 20 ticks per second,
			// and IF NOT EXISTS leaves an existing table untouched.
			Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
				
				@Override
				public void run() {
					
					MySQL.update("CREATE TABLE IF NOT EXISTS SkyPvPstats (UUID VARCHAR(100), KILLS int, DEATHS int)");
				}
			}, 0L, 600L);
		}
	}
	
	public static Main getInstance() {
		return m;
	}
}
