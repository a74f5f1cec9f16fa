/*
 * Handles deaths and respawns. onDeath counts kills and deaths in Stats.yml or through SQL_Stats
 * depending on the MySQL option, refreshes scoreboards, sets the death message, can clear drops,
 * and schedules a forced respawn. onDeathStreak tracks kills in a row in the static map and
 * rewards set milestones. onRespawn gives back the kit menu item and sends the player to the spawn
 * stored in Spawn.yml.
 */
package de.fenbevik.SkyPvP.Listener;

import de.fenbevik.SkyPvP.FileManager.Config;
import de.fenbevik.SkyPvP.FileManager.Kits;
import de.fenbevik.SkyPvP.FileManager.Messages;
import de.fenbevik.SkyPvP.FileManager.Stats;
import de.fenbevik.SkyPvP.Main;
import de.fenbevik.SkyPvP.MySQL.SQL_Stats;
import de.fenbevik.SkyPvP.Util.ScoreBoardUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DeathListener implements Listener
{
    /**
     * Kills since the player's last death, held only in memory; it is keyed by Player object and
     * restarts empty on each server start.
     */
    static HashMap<Player, Integer> kills = new HashMap<Player, Integer>();
    /**
     * Streak counts that trigger a broadcast and a reward; a streak of 12, for example, gives
     * nothing.
     */
    final static List<Integer> streaks = Arrays.asList(5, 10, 15, 20, 25, 30, 40, 50, 60, 70);

    /**
     * Schedules the respawn 20 server ticks later on the main thread instead of respawning inside
     * the death event.
     */
    public static void respawn(final Player p) {
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
            @Override
            public void run() {
                p.spigot().respawn();
            }
        }, 20L);
    }
    
    @EventHandler
    public void onDeath(PlayerDeathEvent e)
    {
        Player p = e.getEntity();
        Player k = p.getKiller();

        // Everything in this handler, including the stats and the death message, runs only when
        // auto respawn is enabled.
        if (Config.cfg.getBoolean("Config.Auto respawn"))
        {
            respawn(p);
            // getKiller is null for a death not caused by a player, so this check also guards the
            // k uses below.
            if (e.getEntity().getKiller() instanceof Player)
            {
                // Stats.yml is keyed by player name, while the SQL calls use the UUID string.
                if (!Config.cfg.getBoolean("Config.Use MySQL"))
                {
                    Stats.addKills(k.getName(), 1);
                    Stats.addDeaths(p.getName(), 1);

                }
                else
                {
                    SQL_Stats.addDeaths(p.getUniqueId().toString(), 1);
                    SQL_Stats.addKills(k.getUniqueId().toString(), 1);
                }
                ScoreBoardUtil.updateScoreBoard(p);
                ScoreBoardUtil.updateScoreBoard(k);
                if (Config.cfg.getBoolean("Config.Death Message"))
                {
                    e.setDeathMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + Messages.cfg.getString("Messages.Death Message (killed by Player)").replace("[Player]", p.getName()).replace("[Killer]", k.getName()).replace("&", "Â§"));
                } else
                {
                    // A null death message makes the server show none.
                    e.setDeathMessage(null);
                }
            }
            else
            {
                if (!Config.cfg.getBoolean("Config.Use MySQL"))
                {
                    Stats.addDeaths(p.getName(), 1);
                }
                else
                {
                    SQL_Stats.addDeaths(p.getUniqueId().toString(), 1);
                }
                ScoreBoardUtil.updateScoreBoard(p);
                if (Config.cfg.getBoolean("Config.Death Message"))
                {
                    e.setDeathMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + Messages.cfg.getString("Messages.Death Message").replace("[Player]", p.getName()).replace("&", "Â§"));
                } else
                {
                    e.setDeathMessage(null);
                }
            }
            // With drops enabled the event's drops and experience are left as they are; otherwise
            // both are removed.
            if (Config.cfg.getBoolean("Config.Item drop on Death"))
            {
                return;
            }
            e.setDroppedExp(0);
            e.getDrops().clear();
        }
    }
    @EventHandler
    public void onDeathStreak(PlayerDeathEvent e)
    {
        Player p   = e.getEntity();
        Player k   = e.getEntity().getKiller();

        // The victim's streak restarts at 0 on any death, whether or not there was a killer.
        kills.put(p, 0);
        if (k == null)
        {
            return;
        }
        if (!kills.containsKey(k))
        {
            kills.put(k, 0);
        }
        // put returns the previous count, which is never null here because the key was just
        // ensured; from 4 it stores 5 and yields 4 + 1 = 5, a milestone.
        int streak = kills.put(k, kills.get(k) + 1) + 1;

        if (streaks.contains(streak) && Config.cfg.getBoolean("Config.Kill Streak active"))
        {
            // The streak number is appended after the configured text, which ends with a colour
            // code.
            Bukkit.broadcastMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + Messages.cfg.getString("Messages.Kill Streak Message").replace("[Player]", k.getName()).replace("&", "Â§") + streak);
            // One item of the configured reward ID is added; if the inventory is full, addItem
            // leaves out what does not fit.
            k.getInventory().addItem(new ItemStack(Config.cfg.getInt("Config.Kill Streak reward")));
        }
    }
    @EventHandler
    public void onRespawn(PlayerRespawnEvent e)
    {
        Player p = e.getPlayer();

        ItemStack item = new ItemStack(Kits.cfg.getInt("Kits.Open Kit Menu Item"));
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(Kits.Item);
        item.setItemMeta(meta);

        // Both giving the menu item and sending the player to the spawn happen only when this
        // option is on.
        if (Config.cfg.getBoolean("Config.get Kits Menu Item (on join and respawn)"))
        {
            // Slot 0 is overwritten, whatever it held.
            p.getInventory().setItem(0, item);

            File file = new File("plugins//SkyPvP//Spawn.yml");
            // Without Spawn.yml the player is only told the spawn is missing and respawns at the
            // server's default location.
            if (!file.exists())
            {
                p.sendMessage(Messages.cfg.getString("Messages.Prefix").replace("&", "Â§") + Messages.cfg.getString("Messages.no Spawn Message").replace("&", "Â§"));
                return;
            }
            YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

            // The player's current location is copied only to have a Location object; every field
            // is then replaced from Spawn.yml.
            Location loc = p.getLocation();
            loc.setX(cfg.getDouble("Spawn.X"));
            loc.setY(cfg.getDouble("Spawn.Y"));
            loc.setZ(cfg.getDouble("Spawn.Z"));
            double yaw = cfg.getDouble("Spawn.Yaw");
            double pitch = cfg.getDouble("Spawn.Pitch");
            loc.setYaw((float)yaw);
            loc.setPitch((float)pitch);
            // The world is looked up by the name stored under Spawn.Welt.
            World welt = Bukkit.getWorld(cfg.getString("Spawn.Welt"));
            loc.setWorld(welt);

            e.setRespawnLocation(loc);
        }
    }
}
