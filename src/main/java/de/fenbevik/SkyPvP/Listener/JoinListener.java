/*
 * Prepares a joining player: ensures a stats record through SQL_Stats, gives the kit menu item,
 * sets or hides the join message, and shows the stats scoreboard or the server's main one, each
 * according to its own option.
 */
package de.fenbevik.SkyPvP.Listener;

import de.fenbevik.SkyPvP.FileManager.Config;
import de.fenbevik.SkyPvP.FileManager.Kits;
import de.fenbevik.SkyPvP.FileManager.Messages;
import de.fenbevik.SkyPvP.MySQL.SQL_Stats;
import de.fenbevik.SkyPvP.Util.ScoreBoardUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinListener implements Listener
{
    @EventHandler
    public void onJoin(PlayerJoinEvent e)
    {
        Player p = e.getPlayer();
        // Called on every join, whatever the MySQL option says.
        SQL_Stats.createPlayer(p.getUniqueId().toString());

        // The menu item is built on each join from the configured item ID and the cached name from
        // Kits.IntKits.
        ItemStack item = new ItemStack(Kits.cfg.getInt("Kits.Open Kit Menu Item"));
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(Kits.Item);
        item.setItemMeta(meta);

        // The menu item, the join message and the scoreboard each follow their own option.
        if (Config.cfg.getBoolean("Config.get Kits Menu Item (on join and respawn)")) // Item am Anfang
        {
            p.getInventory().setItem(0, item);
        }

        if (Config.cfg.getBoolean("Config.Join Mesage active"))
        {
            e.setJoinMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + Messages.cfg.getString("Messages.Join Message").replace("[Player]", p.getName()).replace("&", "Â§"));
        }
        else
        {
            // A null join message makes the server show none.
            e.setJoinMessage(null);
        }
        if (Config.cfg.getBoolean("Config.ScoreBoard active"))
        {
            ScoreBoardUtil.updateScoreBoard(p);
        }
        else
        {
            // The server refuses a null scoreboard; its main one shows no stats.
            p.setScoreboard(Bukkit.getScoreboardManager().getMainScoreboard());
        }
    }
}
