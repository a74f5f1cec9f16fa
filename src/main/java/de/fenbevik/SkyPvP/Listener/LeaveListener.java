/*
 * Sets the configured quit message with the player's name, or hides it when the quit message
 * option is off.
 */
package de.fenbevik.SkyPvP.Listener;

import de.fenbevik.SkyPvP.FileManager.Config;
import de.fenbevik.SkyPvP.FileManager.Messages;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveListener implements Listener
{
    @EventHandler
    public void onLeave(PlayerQuitEvent e)
    {
        Player p = e.getPlayer();
        if (Config.cfg.getBoolean("Config.Quit Mesage active"))
        {
            e.setQuitMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + Messages.cfg.getString("Messages.Quit Message").replace("[Player]", p.getName()).replace("&", "Â§"));
        }
        else
        {
            // A null quit message makes the server show none.
            e.setQuitMessage(null);
        }
    }
}
