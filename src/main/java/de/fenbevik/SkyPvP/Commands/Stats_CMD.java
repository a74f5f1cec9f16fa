/*
 * Shows a player's kills, deaths and kill/death ratio in chat, for the sender or, with one
 * argument, for a named player. A config flag chooses the source: the file-backed Stats class
 * looked up by player name, or SQL_Stats looked up by UUID string. Each of the four branches
 * repeats the same three-case layout (no kills and no deaths, no deaths, the general case), so a
 * change to the output has to be made in all four. Any other argument count prints nothing.
 */
package de.fenbevik.SkyPvP.Commands;

import de.fenbevik.SkyPvP.FileManager.Config;
import de.fenbevik.SkyPvP.FileManager.Messages;
import de.fenbevik.SkyPvP.FileManager.Stats;
import de.fenbevik.SkyPvP.MySQL.SQL_Stats;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Stats_CMD implements CommandExecutor {
	/**
	 * Returns true on every path, so Bukkit never falls back to the command's usage text, not even
	 * for a non-player sender or an unexpected argument count.
	 */
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// Non-player senders are turned away first because everything below casts the sender to
		// Player and reads its name or UUID.
		if (!(cs instanceof Player)) {
			cs.sendMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + "Â§4You arnÂ´t a Player");
			return true;
		}
		Player p = (Player) cs;
		// False selects the file store keyed by name and true selects SQL keyed by UUID; a missing
		// key reads as false in Bukkit's config API, so the file store is the default.
		if (!Config.cfg.getBoolean("Config.Use MySQL")) {
			if (args.length == 0) {
				int kills = Stats.getKills(p.getName());
				int deaths = Stats.getDeaths(p.getName());
				// The all-zero case is checked first, and the zero-death case next, so the
				// division further down only ever runs with a non-zero divisor.
				if (kills == 0 && deaths == 0) {
					p.sendMessage(" ");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l"+p.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage("Â§cKills: Â§e0");
					p.sendMessage("Â§cTode: Â§e0");
					p.sendMessage("Â§cKDR: Â§e0");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l"+p.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage(" ");
				}else if (deaths == 0){
					p.sendMessage(" ");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l"+p.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage("Â§cKills: Â§e"+kills);
					p.sendMessage("Â§cTode: Â§e0");
					p.sendMessage("Â§cKDR: Â§e"+kills);
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l"+p.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage(" ");
				}else {
					// Rounds to two decimals by scaling: 5 kills and 3 deaths gives 1.6667, times
					// 100 is 166.67, Math.round makes 167, and dividing by 100 gives 1.67.
					double kd = (double) kills/deaths;
					kd *= 100;
					kd = Math.round(kd);
					kd /= 100;
					p.sendMessage(" ");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l"+p.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage("Â§cKills: Â§e"+kills);
					p.sendMessage("Â§cTode: Â§e"+deaths);
					// A double always prints a decimal part, so a whole ratio shows as
					// "2.0". The zero-death branch prints the plain int instead.
					p.sendMessage("Â§cKDR: Â§e"+kd);
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l"+p.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage(" ");
				}
			}else if (args.length == 1) {
				// The header shows t.getName() rather than the raw argument, and the same name is
				// the key for the file lookups.
				OfflinePlayer t = Bukkit.getOfflinePlayer(args[0]);
				int tkills = Stats.getKills(t.getName());
				int tdeaths = Stats.getDeaths(t.getName());
				if (tkills == 0 && tdeaths == 0) {
					p.sendMessage(" ");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l "+t.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage("Â§cKills: Â§e0");
					p.sendMessage("Â§cTode: Â§e0");
					p.sendMessage("Â§cKDR: Â§e0");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l "+t.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage(" ");
				}else if (tdeaths == 0){
					p.sendMessage(" ");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l "+t.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage("Â§cKills: Â§e"+tkills);
					p.sendMessage("Â§cTode: Â§e0");
					p.sendMessage("Â§cKDR: Â§e"+tkills);
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l "+t.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage(" ");
				}else {
					double tkd = (double) tkills/tdeaths;
					tkd *= 100;
					tkd = Math.round(tkd);
					tkd /= 100;
					p.sendMessage(" ");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l "+t.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage("Â§cKills: Â§e"+tkills);
					p.sendMessage("Â§cTode: Â§e"+tdeaths);
					p.sendMessage("Â§cKDR: Â§e"+tkd);
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l "+t.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage(" ");
				}
			}
		}else {
			if (args.length == 0) {
				// Unlike the file branch, SQL rows are looked up by the player's UUID string, so a
				// renamed player keeps their stats here.
				int kills = SQL_Stats.getKills(p.getUniqueId().toString());
				int deaths = SQL_Stats.getDeaths(p.getUniqueId().toString());
				if (kills == 0 && deaths == 0) {
					p.sendMessage(" ");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l"+p.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage("Â§cKills: Â§e0");
					p.sendMessage("Â§cTode: Â§e0");
					p.sendMessage("Â§cKDR: Â§e0");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l"+p.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage(" ");
				}else if (deaths == 0){
					p.sendMessage(" ");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l"+p.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage("Â§cKills: Â§e"+kills);
					p.sendMessage("Â§cTode: Â§e0");
					p.sendMessage("Â§cKDR: Â§e"+kills);
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l"+p.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage(" ");
				}else {
					double kd = (double) kills/deaths;
					kd *= 100;
					kd = Math.round(kd);
					kd /= 100;
					p.sendMessage(" ");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l"+p.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage("Â§cKills: Â§e"+kills);
					p.sendMessage("Â§cTode: Â§e"+deaths);
					p.sendMessage("Â§cKDR: Â§e"+kd);
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l"+p.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage(" ");
				}
			}else if (args.length == 1) {
				// The target's UUID comes from the OfflinePlayer resolved from the typed name, and
				// the SQL lookups use that UUID.
				OfflinePlayer t = Bukkit.getOfflinePlayer(args[0]);
				int tkills = SQL_Stats.getKills(t.getUniqueId().toString());
				int tdeaths = SQL_Stats.getDeaths(t.getUniqueId().toString());
				if (tkills == 0 && tdeaths == 0) {
					p.sendMessage(" ");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l "+t.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage("Â§cKills: Â§e0");
					p.sendMessage("Â§cTode: Â§e0");
					p.sendMessage("Â§cKDR: Â§e0");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l "+t.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage(" ");
				}else if (tdeaths == 0){
					p.sendMessage(" ");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l "+t.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage("Â§cKills: Â§e"+tkills);
					p.sendMessage("Â§cTode: Â§e0");
					p.sendMessage("Â§cKDR: Â§e"+tkills);
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l "+t.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage(" ");
				}else {
					// Same two-decimal rounding as the other ratio branches; the zero cases above
					// keep tdeaths non-zero here.
					double tkd = (double) tkills/tdeaths;
					tkd *= 100;
					tkd = Math.round(tkd);
					tkd /= 100;
					p.sendMessage(" ");
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l "+t.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage("Â§cKills: Â§e"+tkills);
					p.sendMessage("Â§cTode: Â§e"+tdeaths);
					p.sendMessage("Â§cKDR: Â§e"+tkd);
					p.sendMessage("Â§7_-_-_-_-_-Â§6Â§l "+t.getName()+" StatsÂ§7_-_-_-_-_-");
					p.sendMessage(" ");
				}
			}
		}
		
		// Also reached when more than one argument is given, in which case no stats lines are
		// sent.
		return true;
	}

}
