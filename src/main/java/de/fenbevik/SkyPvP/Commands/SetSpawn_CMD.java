/*
 * Handles the set-spawn command. A player holding SkyPvP.setspawn has their current position,
 * facing and world name written to Spawn.yml, which Spawn_CMD later reads to teleport players.
 */
package de.fenbevik.SkyPvP.Commands;

import de.fenbevik.SkyPvP.FileManager.Messages;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SetSpawn_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (!(cs instanceof Player)) {
			
			return true;
		}
		
		Player p = (Player) cs;
		
		if (!p.hasPermission("SkyPvP.setspawn")) {
			
			p.sendMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + Messages.cfg.getString("Messages.no Permissions Message").replace("&", "Â§"));
			return true;
		}
		
		// Paths are relative to the server's working directory, and mkdir creates only the last
		// folder, so the plugins folder must already exist.
		File ordner = new File("plugins//SkyPvP");
		File file2 = new File("plugins//SkyPvP//Spawn.yml");
		
		if (!ordner.exists()) {
			
			ordner.mkdir();
		}
		
		if (!file2.exists()) {
			
			// A failed create is only printed; the method carries on and the save below still
			// runs.
			try {
				file2.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		YamlConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);
		
		Location loc = p.getLocation();
		
		double x = loc.getX();
		double y = loc.getY();
		double z = loc.getZ();
		
		// Yaw and pitch are stored so the player faces the same way after teleporting.
		float yaw = loc.getYaw();
		float pitch = loc.getPitch();
		
		String weltname = loc.getWorld().getName();
		
		// Each run overwrites the same keys, so only the latest spawn is kept.
		cfg2.set("Spawn.X", x);
		cfg2.set("Spawn.Y", y);
		cfg2.set("Spawn.Z", z);
		
		cfg2.set("Spawn.Yaw", yaw);
		cfg2.set("Spawn.Pitch", pitch);
		
		cfg2.set("Spawn.Welt", weltname);
		
		try {
			cfg2.save(file2);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		p.sendMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + Messages.cfg.getString("Messages.Spawn set Message").replace("&", "Â§"));
		
		return true;
	}

}
