/*
 * Runs the plug-in against a MySQL server and checks that stats go to the SkyPvPstats table by
 * UUID, and that a failed connection leaves the plug-in running with zero stats.
 */
package de.fenbevik.SkyPvP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.fenbevik.SkyPvP.FileManager.Config;
import de.fenbevik.SkyPvP.FileManager.Stats;
import de.fenbevik.SkyPvP.MySQL.MySQL;

import org.junit.jupiter.api.Test;

/**
 * Needs the local MariaDB with the SkyPvP database and the skypvp user that .ci/run makes.
 */
class MySQLTest extends ServerTest {

	/** Switches MySQL on, points MySQL.yml at the local MariaDB and starts the server again. */
	private String restartWithMySQL(String password) throws Exception {
		Config.cfg.set("Config.Use MySQL", true);
		// Saved to disk because start reads every file again; a change held only in memory would
		// be lost.
		Config.saveFile();
		MySQL.cfg.set("MySQL.User", "skypvp");
		MySQL.cfg.set("MySQL.Password", password);
		MySQL.saveFile();
		// Drains the output of the first start so that only the restart's lines are returned.
		run();
		start();
		return run();
	}

	@Test
	void statsAreKeptInTheTableByUuid() throws Exception {
		assertTrue(restartWithMySQL("skypvp").contains("[console] Â§a[MySQL] Connected to localhost:3306/SkyPvP"));
		// The table outlives the test, so it is emptied first.
		MySQL.update("DELETE FROM SkyPvPstats");
		String out = run("join Steve", "join Alex", "quit Alex", "join Alex", "kill Alex Steve", "Steve /stats", "Steve /stats Alex", "show Steve");
		// Alex joins twice yet keeps one row, as createPlayer inserts only when the UUID has none.
		assertEquals(2, MySQL.getInt("SELECT COUNT(*) FROM SkyPvPstats"));
		assertEquals(1, MySQL.getInt("SELECT KILLS FROM SkyPvPstats WHERE UUID = '5627dd98-e6be-3c21-b8a8-e92344183641'"));
		assertEquals(1, MySQL.getInt("SELECT DEATHS FROM SkyPvPstats WHERE UUID = '36532b5e-c442-3dbb-a24c-c7e55d0f979a'"));
		// The file-based stats stay untouched while MySQL is in use.
		assertEquals(0, Stats.getKills("Steve"));
		assertTrue(out.contains("[Steve] Â§cKills: Â§e1\n[Steve] Â§cTode: Â§e0\n"));
		assertTrue(out.contains("[Steve] Â§cKills: Â§e0\n[Steve] Â§cTode: Â§e1\n"));
		assertTrue(out.contains("sidebar '§5Your Stats' [§6Kills: §71, §6Deaths: §70,    , §6KDR: §71]"));
	}

	@Test
	void failedConnectIsPrintedAndJoinsGoOn() throws Exception {
		assertTrue(restartWithMySQL("wrong").contains("[console] Â§4[MySQL] Connection failed: "));
		String out = run("join Steve", "Steve /stats");
		assertTrue(out.contains("joined the game."));
		assertTrue(out.contains("[Steve] Â§cKills: Â§e0\n"));
	}
}
