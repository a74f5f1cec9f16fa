/*
 * Turns a right-click on any item frame into a view of its item: the click is cancelled and a
 * nine-slot inventory holding that item opens, titled from Config.Free Frames Item Name.
 */
package de.fenbevik.SkyPvP.Listener;

import de.fenbevik.SkyPvP.FileManager.Config;

import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;

public class ItemFrameListener implements Listener
{
    @EventHandler
    public void onFrameClick(PlayerInteractEntityEvent e)
    {
        if (e.getRightClicked() instanceof ItemFrame)
        {
            // Cancelling keeps the frame from turning its item.
            e.setCancelled(true);
            Player p = e.getPlayer();
            // Each click builds a fresh inventory and rereads the title, replacing each &.
            Inventory inv = p.getServer().createInventory(null, 9, Config.cfg.getString("Config.Free Frames Item Name").replace("&", "Â§"));
            inv.addItem(((ItemFrame) e.getRightClicked()).getItem());
            p.openInventory(inv);
        }
    }
}
