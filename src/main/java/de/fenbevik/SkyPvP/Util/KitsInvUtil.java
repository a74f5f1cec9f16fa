/*
 * Builds and opens a nine-slot kit selection inventory for one player. Three icons are created
 * from numeric item IDs in Kits.cfg and named with Kits.Kit1 to Kits.Kit3. Black glass panes named
 * with a single space fill the other slots. The inventory is stored in the static Kits.kits before
 * it is shown, so each call replaces whatever was held there.
 */
package de.fenbevik.SkyPvP.Util;

import de.fenbevik.SkyPvP.FileManager.Kits;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitsInvUtil {

	public static void openKits(Player p) {
		Kits.kits = p.getServer().createInventory(null, 9,
				Kits.cfg.getString("Kits.Inventory Name").replace("&", "Â§"));

		ItemStack item1 = new ItemStack(Kits.cfg.getInt("Kits.Kit 1 Icon"));
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName(Kits.Kit1);
		item1.setItemMeta(meta1);

		ItemStack item2 = new ItemStack(Kits.cfg.getInt("Kits.Kit 2 Icon"));
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName(Kits.Kit2);
		item2.setItemMeta(meta2);

		ItemStack item3 = new ItemStack(Kits.cfg.getInt("Kits.Kit 3 Icon"));
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName(Kits.Kit3);
		item3.setItemMeta(meta3);

		ItemStack item4 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.BLACK.getData());
		ItemMeta meta4 = item4.getItemMeta();
		meta4.setDisplayName(" ");
		item4.setItemMeta(meta4);

		// Kits sit in slots 2, 4 and 6, with panes between and around them.
		Kits.kits.setItem(0, item4);
		Kits.kits.setItem(1, item4);
		Kits.kits.setItem(2, item1);
		Kits.kits.setItem(3, item4);
		Kits.kits.setItem(4, item2);
		Kits.kits.setItem(5, item4);
		Kits.kits.setItem(6, item3);
		Kits.kits.setItem(7, item4);
		Kits.kits.setItem(8, item4);

		p.openInventory(Kits.kits);
	}

}
