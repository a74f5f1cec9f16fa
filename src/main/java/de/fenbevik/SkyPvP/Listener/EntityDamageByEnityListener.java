package de.fenbevik.SkyPvP.Listener;

import de.fenbevik.SkyPvP.FileManager.Config;

import org.bukkit.Effect;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityDamageByEnityListener implements Listener
{
    @EventHandler
    public void onDamageByEntity(EntityDamageByEntityEvent e)
    {
        if (Config.cfg.getBoolean("Config.Blood Efeckt active"))
        {
            // The break effect of a redstone block (id 152) at the victim looks like blood.
            Entity victim = e.getEntity();
            victim.getWorld().playEffect(victim.getLocation(), Effect.STEP_SOUND, 152);
        }
    }
}
