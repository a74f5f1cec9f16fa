/*
 * Teleports a player to the spawn stored in Spawn.yml after a delay, if Config allows the command.
 * The player is put into Main.moving, and a delayed sync task teleports them only if they are
 * still in that list when it fires. Anything that removes them from the list first cancels the
 * teleport.
 */
package de.fenbevik.SkyPvP.Commands;

import de.fenbevik.SkyPvP.FileManager.Config;
import de.fenbevik.SkyPvP.FileManager.Messages;
import de.fenbevik.SkyPvP.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Spawn_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if (!(cs instanceof Player)) {
			
			return true;
		}
		
		Player p = (Player) cs;
		
		if (Config.cfg.getBoolean("Config.Spawn_CMD allowed") == true) {
			
			File file2 = new File("plugins//SkyPvP//Spawn.yml");
			
			// Only the file's existence is checked, and any missing keys read back as 0.0 from
			// getDouble.
			if (!file2.exists()) {
				
				p.sendMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + Messages.cfg.getString("Messages.no Spawn Message").replace("&", "Â§"));
				
				return true;
			}
			
			p.sendMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + Messages.cfg.getString("Messages.teleporting Message").replace("&", "Â§"));
			
			Main.moving.add(p);
			
			// The delay is in ticks, so a teleporttime of 3 gives 60 ticks, about three seconds at
			// 20 ticks per second.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				
				@Override
				public void run() {
					if (Main.moving.contains(p)) {
					
					YamlConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);
					
					// The current location is reused as a holder, and every field on it is
					// overwritten from the file.
					Location loc = p.getLocation();
					
					loc.setX(cfg2.getDouble("Spawn.X"));
					loc.setY(cfg2.getDouble("Spawn.Y"));
					loc.setZ(cfg2.getDouble("Spawn.Z"));
					
					double yaw = cfg2.getDouble("Spawn.Yaw");
					double pitch = cfg2.getDouble("Spawn.Pitch");
					
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					
					World welt = Bukkit.getWorld(cfg2.getString("Spawn.Welt"));
					
					loc.setWorld(welt);
					
					Main.moving.remove(p);
					p.teleport(loc);
					}
				}
			}, 20 * Config.teleporttime);
		}
		
		else {
		
			p.sendMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + Messages.cfg.getString("Messages.Spawn_CMD disabled").replace("&", "Â§"));
		}
		
		return true;
	}

}
