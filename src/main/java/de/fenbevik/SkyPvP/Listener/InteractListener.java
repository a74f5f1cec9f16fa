package de.fenbevik.SkyPvP.Listener;

import de.fenbevik.SkyPvP.FileManager.Kits;
import de.fenbevik.SkyPvP.Util.KitsInvUtil;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class InteractListener implements Listener
{
    @EventHandler
    public void onInteract(PlayerInteractEvent e)
    {
        // The kit menu item is known by its display name, the one JoinListener and DeathListener
        // give it.
        ItemStack item = e.getItem();
        if (item != null && item.hasItemMeta() && Kits.Item.equals(item.getItemMeta().getDisplayName()))
        {
            KitsInvUtil.openKits(e.getPlayer());
        }
    }
}
