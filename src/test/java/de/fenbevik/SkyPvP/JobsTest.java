/*
 * Plays typed lines through the test server and checks what it prints and what the plug-in writes
 * under plugins/SkyPvP: startup defaults, spawn, the kit menu, stats, join and quit, death, kill
 * streaks, jump pads and build rules. ServerTest empties that folder and starts the server again
 * before each test, so every test begins with fresh defaults. Config.cfg is changed in memory only
 * and the next lines already see the change; nothing is saved, so it does not carry into the next
 * test.
 */
package de.fenbevik.SkyPvP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.fenbevik.SkyPvP.FileManager.Config;
import de.fenbevik.SkyPvP.FileManager.Stats;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class JobsTest extends ServerTest {

	@Test
	void startWritesDefaultsAndRegistersCommandsAndListeners() {
		String out = run("join Steve", "Steve /stats");
		assertTrue(new File("plugins/SkyPvP/Messages.yml").exists());
		assertTrue(new File("plugins/SkyPvP/Kits.yml").exists());
		// The spawn teleport wait defaults to 5 seconds, the delay the spawn test counts on.
		assertEquals(5, YamlConfiguration.loadConfiguration(Config.file).getInt("Config.Spawn_CMD wait for teleport time(sec)"));
		assertTrue(out.contains("[console] Â§b|         Â§aVersion: 1.0         Â§b|"));
		assertTrue(out.contains("[broadcast] " + PREFIX + "The Player Â§6Steve Â§7joined the game."));
		assertTrue(out.contains("[Steve] Â§cKDR: Â§e0"));
	}

	@Test
	void setSpawnAndDelayedSpawnTeleport() {
		String out = run("join Steve", "Steve /setspawn", "Steve /spawn");
		assertTrue(out.contains("[Steve] " + PREFIX + "Â§4You dont have the Permissions for this Command"));
		assertTrue(out.contains("[Steve] " + PREFIX + "Â§4Pls contact a Admin the Spawn is missing."));

		run("op Steve", "move Steve 10 70 -5", "Steve /setspawn", "move Steve 0 64 0");
		assertEquals("world", YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/Spawn.yml")).getString("Spawn.Welt"));
		// wait counts 20 ticks a second: 4.9 s is 98 ticks, short of the 5-second delay, and 0.1 s
		// more reaches 100 ticks, when the teleport happens.
		assertFalse(run("Steve /spawn", "wait 4.9").contains("teleported"));
		assertTrue(run("wait 0.1").contains("Steve teleported to world 10.0 70.0 -5.0"));

		out = run("Steve /spawn", "move Steve 1 64 1", "wait 5");
		assertTrue(out.contains("[Steve] " + PREFIX + "Â§cYou have moved your location. Teleporting is cancled."));
		assertFalse(out.contains("teleported"));

		Config.cfg.set("Config.Spawn_CMD allowed", false);
		assertTrue(run("Steve /spawn").contains("[Steve] " + PREFIX + "Â§4This Command is disabled!"));
	}

	@Test
	void kitsOpensTheKitMenuForPlayersOnly() {
		String pane = "160:15 x1 ' '";
		String out = run("join Steve", "Steve /kits", "show Steve", "console /kits");
		// The menu has nine slots: filler panes (id 160, data 15, blank name) and the three kit
		// icons in slots 2, 4 and 6.
		assertTrue(out.contains("open 'Â§cKits' [0=" + pane + ", 1=" + pane + ", 2=272:0 x1 'Â§aKit 1', 3=" + pane
				+ ", 4=272:0 x1 'Â§aKit 2', 5=" + pane + ", 6=272:0 x1 'Â§aKit 3', 7=" + pane + ", 8=" + pane + "]"));
		assertTrue(out.contains("[console] " + PREFIX + "Â§4You arnÂ´t a Player"));
	}

	@Test
	void statsShowKillsDeathsAndRoundedKdr() {
		Stats.setKills("Steve", 7);
		Stats.setDeaths("Steve", 3);
		Stats.setKills("Alex", 4);
		String out = run("join Steve", "Steve /stats", "Steve /stats Alex", "Steve /stats Nobody");
		// 7 kills over 3 deaths is 2.333..., shown as 2.33; 4 kills with no deaths shows 4, and an
		// unknown name shows 0 throughout.
		assertTrue(out.contains("[Steve] Â§cKills: Â§e7\n[Steve] Â§cTode: Â§e3\n[Steve] Â§cKDR: Â§e2.33\n"));
		assertTrue(out.contains("Â§6Â§l Alex StatsÂ§7_-_-_-_-_-\n[Steve] Â§cKills: Â§e4\n[Steve] Â§cTode: Â§e0\n[Steve] Â§cKDR: Â§e4\n"));
		assertTrue(out.contains("Â§6Â§l Nobody StatsÂ§7_-_-_-_-_-\n[Steve] Â§cKills: Â§e0\n[Steve] Â§cTode: Â§e0\n[Steve] Â§cKDR: Â§e0\n"));
	}

	@Test
	void joinGivesMenuItemAndScoreboardAndQuitIsAnnounced() {
		String out = run("join Steve", "show Steve", "quit Steve");
		assertTrue(out.contains("inventory 'Inventory' [0=54:0 x1 'Â§aKits']"));
		assertTrue(out.contains("sidebar '§5Your Stats' [§6Kills: §70, §6Deaths: §70,    , §6KDR: §70]"));
		assertTrue(out.contains("[broadcast] " + PREFIX + "The Player Â§6Steve Â§7quitet the game."));

		Config.cfg.set("Config.Join Mesage active", false);
		Config.cfg.set("Config.Quit Mesage active", false);
		Config.cfg.set("Config.ScoreBoard active", false);
		out = run("join Steve", "quit Steve");
		assertFalse(out.contains("[broadcast]"));
		assertFalse(out.contains("error:"));
	}

	@Test
	void deathCountsStatsAndRespawnsAtSpawnWithMenuItem() {
		// Alex saves the spawn at 5 70 5 and kills Steve; one second of ticks later Steve is
		// respawned there.
		String out = run("join Steve", "join Alex", "op Alex", "move Alex 5 70 5", "Alex /setspawn", "kill Steve Alex", "wait 1", "show Steve", "show Alex");
		assertTrue(out.contains("[broadcast] " + PREFIX + "The Player Â§cSteve Â§7was killed by Â§6AlexÂ§7."));
		assertEquals(1, Stats.getKills("Alex"));
		assertEquals(1, Stats.getDeaths("Steve"));
		assertTrue(out.contains("drops [54:0 x1 'Â§aKits']"));
		assertTrue(out.contains("Steve teleported to world 5.0 70.0 5.0"));
		assertTrue(out.contains("inventory 'Inventory' [0=54:0 x1 'Â§aKits']"));
		// Steve's KDR reads 0.0 for 0 kills and 1 death, while Alex's reads 1 for 1 kill and no
		// deaths.
		assertTrue(out.contains("sidebar '§5Your Stats' [§6Kills: §70, §6Deaths: §71,    , §6KDR: §70.0]"));
		assertTrue(out.contains("sidebar '§5Your Stats' [§6Kills: §71, §6Deaths: §70,    , §6KDR: §71]"));

		Config.cfg.set("Config.Item drop on Death", false);
		// With drops off, the drop list is empty and the message names no killer, yet the death is
		// still counted, making 2.
		out = run("kill Steve");
		assertTrue(out.contains("[broadcast] " + PREFIX + "The Player Â§cSteve Â§7is died."));
		assertTrue(out.contains("drops [] exp 0"));
		assertEquals(2, Stats.getDeaths("Steve"));
	}

	@Test
	void killStreakOfFiveIsBroadcastAndRewarded() {
		run("join Steve", "join Alex");
		String streak = "[broadcast] " + PREFIX + "The Player Â§cAlex Â§7has a KillStreak of: Â§c";
		assertFalse(run("kill Steve Alex", "kill Steve Alex", "kill Steve Alex", "kill Steve Alex").contains(streak));
		// Alex's first four kills bring no streak message; the fifth announces 5 and puts item 322
		// in slot 1.
		assertTrue(run("kill Steve Alex").contains(streak + "5"));
		assertTrue(run("show Alex").contains("1=322:0 x1"));
	}

	@Test
	void jumpPadOnIronPlateUnlessSwitchedOff() {
		String out = run("block 3 64 3 IRON_PLATE", "join Steve", "move Steve 3.5 64 3.5", "move Steve 3.5 64 3.5");
		assertTrue(out.contains("Steve velocity 0.00 1.00 1.00"));
		Config.cfg.set("Config.Pressure Plat activee", false);
		assertFalse(run("move Steve 3.5 64 3.5").contains("velocity"));
	}

	@Test
	void buildNeedsCreativeAndPermissionAndHungerCanBeOff() {
		run("join Steve");
		// Only break and place are cancelled here; hunger passes while Config.Hunger keeps its
		// default.
		assertEquals("cancelled\ncancelled\n", run("break Steve", "place Steve", "hunger Steve"));
		// Creative mode alone is not enough to build; with op as well, break and place both pass.
		assertEquals("cancelled\n", run("gamemode Steve creative", "break Steve"));
		assertEquals("", run("op Steve", "break Steve", "place Steve"));
		Config.cfg.set("Config.Hunger", false);
		assertEquals("cancelled\n", run("hunger Steve"));
	}
}
