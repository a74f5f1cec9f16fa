/*
 * Builds a fresh sidebar scoreboard showing a player's kills, deaths and kill/death ratio, then
 * assigns it to that player. The Config.Use MySQL flag picks the data source: the file-based Stats
 * keyed by player name, or SQL_Stats keyed by the UUID string. Line labels come from Messages.cfg,
 * with "&" turned into the section sign used for colour codes.
 */
package de.fenbevik.SkyPvP.Util;

import de.fenbevik.SkyPvP.FileManager.Config;
import de.fenbevik.SkyPvP.FileManager.Messages;
import de.fenbevik.SkyPvP.FileManager.Stats;
import de.fenbevik.SkyPvP.MySQL.SQL_Stats;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreBoardUtil {
	/**
	 * Overwritten on every call, so it only refers to the board built most recently, whichever
	 * player that was for.
	 */
	private static Scoreboard board;

	@SuppressWarnings("deprecation")
	public static void updateScoreBoard(Player p) {
		// A new board on each call means lines from an earlier update never linger, since sidebar
		// entries are keyed by their text.
		board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("aaa", "dummy");
		obj.setDisplayName(Messages.cfg.getString("Messages.ScoreBoard Name").replace("&", "\u00a7"));
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		if (!Config.cfg.getBoolean("Config.Use MySQL")) {
			int kills = Stats.getKills(p.getName());
			int deaths = Stats.getDeaths(p.getName());
			// deaths == 0 is shown separately below
			double kd = deaths == 0 ? 0.0D : (double) kills / deaths;
			// Rounds to two decimals: 7 kills and 3 deaths give 2.333..., times 100 is 233.33,
			// which rounds to 233 and divides back to 2.33.
			kd *= 100.0D;
			kd = Math.round(kd);
			kd /= 100.0D;
			// With no kills and no deaths, every value line shows a literal 0.
			if ((kills == 0) && (deaths == 0)) {
				Score skills = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 4").replace("&", "\u00a7") + "0");
				Score sdeaths = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 3").replace("&", "\u00a7") + "0");
				// Three spaces give a visually empty line whose text differs from the labelled
				// entries, since entries are identified by their text.
				Score blank = obj.getScore("   ");
				Score kdr = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 1").replace("&", "\u00a7") + "0");
				// Sidebar lines are ordered by score from highest to lowest, so kills appear on
				// top, then deaths, the blank line, and the ratio at the bottom.
				skills.setScore(4);
				sdeaths.setScore(3);
				blank.setScore(2);
				kdr.setScore(1);
			} else if (deaths == 0) {
				Score skills = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 4").replace("&", "\u00a7") + kills);
				Score sdeaths = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 3").replace("&", "\u00a7") + "0");
				Score blank = obj.getScore("   ");
				Score kdr = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 1").replace("&", "\u00a7") + kills);
				skills.setScore(4);
				sdeaths.setScore(3);
				blank.setScore(2);
				kdr.setScore(1);
			} else {
				Score skills = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 4").replace("&", "\u00a7") + kills);
				Score sdeaths = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 3").replace("&", "\u00a7") + deaths);
				Score blank = obj.getScore("   ");
				Score kdr = obj.getScore(Messages.cfg.getString("Messages.ScoreBoard 1").replace("&", "\u00a7") + kd);
				skills.setScore(4);
				sdeaths.setScore(3);
				blank.setScore(2);
				kdr.setScore(1);
			}
		} else {
			// Same computation as the file branch, but stats are looked up by the UUID string
			// instead of the name.
			int kills = SQL_Stats.getKills(p.getUniqueId().toString());
			int deaths = SQL_Stats.getDeaths(p.getUniqueId().toString());
			// deaths == 0 is shown separately below
			double kd = deaths == 0 ? 0.0D : (double) kills / deaths;
			kd *= 100.0D;
			kd = Math.round(kd);
			kd /= 100.0D;
			if ((kills == 0) && (deaths == 0)) {
				Score skills = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 4").replace("&", "\u00a7") + "0");
				Score sdeaths = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 3").replace("&", "\u00a7") + "0");
				Score blank = obj.getScore("   ");
				Score kdr = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 1").replace("&", "\u00a7") + "0");
				skills.setScore(4);
				sdeaths.setScore(3);
				blank.setScore(2);
				kdr.setScore(1);
			} else if (deaths == 0) {
				Score skills = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 4").replace("&", "\u00a7") + kills);
				Score sdeaths = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 3").replace("&", "\u00a7") + "0");
				Score blank = obj.getScore("   ");
				Score kdr = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 1").replace("&", "\u00a7") + kills);
				skills.setScore(4);
				sdeaths.setScore(3);
				blank.setScore(2);
				kdr.setScore(1);
			} else {
				Score skills = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 4").replace("&", "\u00a7") + kills);
				Score sdeaths = obj.getScore(
						Messages.cfg.getString("Messages.ScoreBoard 3").replace("&", "\u00a7") + deaths);
				Score blank = obj.getScore("   ");
				Score kdr = obj.getScore(Messages.cfg.getString("Messages.ScoreBoard 1").replace("&", "\u00a7") + kd);
				skills.setScore(4);
				sdeaths.setScore(3);
				blank.setScore(2);
				kdr.setScore(1);
			}
		}
		// Replaces whatever scoreboard the player had with the newly built one.
		p.setScoreboard(board);
	}

}
