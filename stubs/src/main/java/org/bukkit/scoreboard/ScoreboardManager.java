// Stand-in for Bukkit's ScoreboardManager.
package org.bukkit.scoreboard;

public class ScoreboardManager {
	private static final Scoreboard MAIN = new Scoreboard();

	/** The server's own scoreboard, the same for every caller. */
	public Scoreboard getMainScoreboard() {
		return MAIN;
	}

	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
