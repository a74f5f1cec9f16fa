/*
 * Bukkit command executor that opens the kits inventory for the player who runs it, leaving the
 * inventory building to KitsInvUtil.
 */
package de.fenbevik.SkyPvP.Commands;

import de.fenbevik.SkyPvP.FileManager.Messages;
import de.fenbevik.SkyPvP.Util.KitsInvUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kits_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// Non-player senders get the configured prefix plus an error text, and returning true
		// stops Bukkit from printing the command's usage text.
		if (!(cs instanceof Player)) {
			
			cs.sendMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + "Â§4You arnÂ´t a Player");
			return true;
		}
		
		Player p = (Player) cs;
		
		KitsInvUtil.openKits(p);
		
		return true;
	}

}
