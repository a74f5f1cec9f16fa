/*
 * Drives each listener through typed lines: fall damage, the blood effect on hits, the kit menu
 * item, item frames, kit icons and auto respawn, mostly checked with the config switch on and then
 * off.
 */
package de.fenbevik.SkyPvP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.fenbevik.SkyPvP.FileManager.Config;
import de.fenbevik.SkyPvP.FileManager.Kits;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ListenersTest extends ServerTest {

	@Test
	void fallDamageIsCancelledWhileSwitchedOn() {
		assertTrue(run("join Steve", "fall Steve").endsWith("cancelled\n"));
		// A hit is not cancelled; the blood effect line, the only output, is stripped before
		// comparing.
		assertEquals("", run("hit Steve Steve").replaceAll("effect.*\n", ""));
		Config.cfg.set("Config.cancel Fall Damage", false);
		assertEquals("", run("fall Steve"));
	}

	@Test
	void hitShowsBloodAtTheVictimWhileSwitchedOn() {
		// In a hit line the first name is the one hit, so the effect plays at Alex's position.
		assertTrue(run("join Steve", "join Alex", "move Alex 2 65 3", "hit Alex Steve").endsWith("effect STEP_SOUND 152 at world 2.0 65.0 3.0 yaw 0.0 pitch 0.0\n"));
		Config.cfg.set("Config.Blood Efeckt active", false);
		assertEquals("", run("hit Alex Steve"));
	}

	@Test
	void menuItemOpensTheKitMenu() {
		assertTrue(run("join Steve", "use Steve", "show Steve").contains("open 'Â§cKits'"));
		Config.cfg.set("Config.get Kits Menu Item (on join and respawn)", false);
		// With the menu item off, slot 0 holds the first item of Kit 1, which has no menu name, so
		// using it opens nothing.
		assertTrue(run("join Alex", "Alex /kits", "click Alex 2", "use Alex", "show Alex").contains("inventory 'Inventory' [0=272:0 x1, 1=364:0 x16"));
		assertTrue(run("show Alex").contains("open null"));
	}

	@Test
	void itemFrameOpensFreeItemsAndIsNotTurned() {
		String out = run("join Steve", "frame Steve 322", "show Steve");
		assertTrue(out.contains("cancelled\n"));
		assertTrue(out.contains("open 'Â§bFree Items' [0=322:0 x1]"));
	}

	@Test
	void kitIconGivesKitItemsAndClosesTheMenu() {
		Kits.cfg.set("Kits.Kit 3 Items(ID.SupID, Amount)", Arrays.asList("35:14, 3"));
		String out = run("join Steve", "Steve /kits", "click Steve 0", "show Steve");
		// A click on a filler pane is cancelled and the menu stays open.
		assertTrue(out.contains("cancelled\nSteve at"));
		assertTrue(out.contains("inventory 'Inventory' [0=54:0 x1 'Â§aKits']\nopen 'Â§cKits'"));

		out = run("click Steve 6", "show Steve");
		assertTrue(out.contains("[Steve] " + PREFIX + "You have get The Kit 3."));
		assertTrue(out.contains("inventory 'Inventory' [0=54:0 x1 'Â§aKits', 1=35:14 x3]\nopen null"));

		// Clicks outside the kit menu are left alone.
		assertEquals("", run("click Steve 0"));
	}

	@Test
	void autoRespawnOnlyWhileSwitchedOn() {
		// With no spawn saved, auto respawn brings Steve back at 0.5 64 0.5 within a second.
		assertTrue(run("join Steve", "kill Steve", "wait 1").contains("Steve teleported to world 0.5 64.0 0.5"));
		Config.cfg.set("Config.Auto respawn", false);
		assertFalse(run("kill Steve", "wait 1").contains("teleported"));
		assertTrue(run("respawn Steve", "show Steve").contains("inventory 'Inventory' [0=54:0 x1 'Â§aKits']"));
	}
}
