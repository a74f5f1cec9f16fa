/*
 * Turns clicks in the kit menu into kits: the clicked item's display name picks kit 1, 2 or 3,
 * whose configured entries are parsed and added to the player's inventory, followed by a message
 * and closing the menu.
 */
package de.fenbevik.SkyPvP.Listener;

import de.fenbevik.SkyPvP.FileManager.Kits;
import de.fenbevik.SkyPvP.FileManager.Messages;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClickListener implements Listener
{
    @EventHandler
    public void inventory(InventoryClickEvent event)
    {
        // Only the kit menu is handled; it is known by its title.
        if (!event.getInventory().getName().equals(Kits.cfg.getString("Kits.Inventory Name").replace("&", "Â§")))
        {
            return;
        }
        // Cancelled before anything else, so no item can be moved in or out of the menu, including
        // clicks on empty slots.
        event.setCancelled(true);
        ItemStack item = event.getCurrentItem();
        if (item == null || !item.hasItemMeta())
        {
            return;
        }
        Player p = (Player) event.getWhoClicked();
        String name = item.getItemMeta().getDisplayName();
        // Index i matches kit number i + 1, which builds both the item list key and the message
        // key.
        String[] kits = { Kits.Kit1, Kits.Kit2, Kits.Kit3 };
        for (int i = 0; i < kits.length; i++)
        {
            if (kits[i].equals(name))
            {
                // Each entry has the form "ID:SubID, Amount", such as "364:0, 16".
                for (String entry : Kits.cfg.getStringList("Kits.Kit " + (i + 1) + " Items(ID.SupID, Amount)"))
                {
                    // For "364:0, 16" this gives ["364:0", " 16"], then id 364, subID 0 and amount
                    // 16. An entry without a comma or a colon, or with a non-number, throws, so
                    // the entries after it and the message are skipped.
                    String[] teile = entry.split(",");
                    String[] ids = teile[0].trim().split(":");
                    int id = Integer.parseInt(ids[0]);
                    short subID = Short.parseShort(ids[1]);
                    int anzahl = Integer.parseInt(teile[1].trim());
                    p.getInventory().addItem(new ItemStack(id, anzahl, subID));
                }
                p.sendMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + Messages.cfg.getString("Messages.Kit " + (i + 1) + " get Message").replace("&", "Â§"));
                p.closeInventory();
            }
        }
    }
}
