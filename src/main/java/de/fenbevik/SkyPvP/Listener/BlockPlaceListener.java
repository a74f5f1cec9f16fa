/*
 * Cancels block placing while the "Build disable" option is on, except for players who are in
 * creative mode and have the SkyPvP.build permission.
 */
package de.fenbevik.SkyPvP.Listener;

import de.fenbevik.SkyPvP.FileManager.Config;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlaceListener implements Listener
{
    @EventHandler
    public void onPlace(BlockPlaceEvent e)
    {
        Player p = e.getPlayer();
        if (Config.cfg.getBoolean("Config.Build disable"))
        {
            // The placement is allowed only when both hold; either condition alone still cancels
            // it.
            if (p.getGameMode() != GameMode.CREATIVE || !p.hasPermission("SkyPvP.build"))
            {
                e.setCancelled(true);
            }
        }
    }
}
