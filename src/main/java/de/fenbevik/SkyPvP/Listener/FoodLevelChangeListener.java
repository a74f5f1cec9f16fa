/*
 * Blocks food level changes when the Hunger option is off and leaves them alone when it is on.
 */
package de.fenbevik.SkyPvP.Listener;

import de.fenbevik.SkyPvP.FileManager.Config;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodLevelChangeListener implements Listener
{
    @EventHandler
    public void onFoodChange(FoodLevelChangeEvent e)
    {
        // Hunger enabled means the change goes through unchanged.
        if (Config.cfg.getBoolean("Config.Hunger"))
        {
            return;
        }
        e.setCancelled(true);
    }
}
