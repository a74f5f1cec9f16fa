package de.fenbevik.SkyPvP.Listener;

import de.fenbevik.SkyPvP.FileManager.Config;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityDamageListener implements Listener
{
    @EventHandler
    public void onDamage(EntityDamageEvent e)
    {
        // Only fall damage is cancelled; every other cause is left alone.
        if (Config.cfg.getBoolean("Config.cancel Fall Damage") && e.getCause() == EntityDamageEvent.DamageCause.FALL)
        {
            e.setCancelled(true);
        }
    }
}
