/*
 * Runs on each player movement. While the pressure plate option is on, a player standing on an
 * iron plate is launched along the view direction. A player found in Main.moving is taken out of
 * it and told that moving cancelled the teleport.
 */
package de.fenbevik.SkyPvP.Listener;

import de.fenbevik.SkyPvP.FileManager.Config;
import de.fenbevik.SkyPvP.FileManager.Messages;
import de.fenbevik.SkyPvP.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class MoveListener  implements Listener
{
    @EventHandler
    public void onMove(PlayerMoveEvent e)
    {
        Player p  = e.getPlayer();
        // Checks the block at the player's feet, so the launch repeats on every move event while
        // the player stays on the plate.
        if(Config.cfg.getBoolean("Config.Pressure Plat activee") && p.getLocation().getBlock().getType() == Material.IRON_PLATE)
        {
            // The view direction is scaled by the width option, then its Y is replaced by the
            // height option; with both at 1 and a level gaze this gives a horizontal step of
            // length 1 plus an upward speed of 1.
            Vector v = p.getLocation().getDirection().multiply(Config.cfg.getInt("Config.Pressure Plat Wight")).setY(Config.cfg.getInt("Config.Pressure Plat High"));
            p.setVelocity(v);
        }
        // Removing the player here is how a pending teleport learns that the player moved; the
        // message is sent once because the entry is gone afterwards.
        if (Main.moving.contains(p))
        {
            Main.moving.remove(p);
            p.sendMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + Messages.cfg.getString("Messages.teleporting moving Message").replace("&", "Â§"));
        }
    }
}
