/*
 * Keeps the plugin's main options in plugins/SkyPvP/Config.yml, which is read once when the class
 * loads, and shares it with the listeners through the static cfg field. loadConfig should run
 * first, since it fills in missing keys and writes them to disk; IntConfig then caches the
 * teleport wait. The listeners read every other option straight from cfg on each event.
 */
package de.fenbevik.SkyPvP.FileManager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config
{
    public static File file = new File("plugins/SkyPvP", "Config.yml");

    /**
     * Built when the class loads; a file that does not exist yet yields an empty configuration,
     * which loadConfig then fills.
     */
    public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    /**
     * Set only by IntConfig, so it stays 0 until IntConfig has run, and later edits to cfg do not
     * reach it.
     */
    public static int teleporttime;

    /**
     * Writes cfg back to the same file; an I/O failure is only printed, so callers continue with
     * the changes held in memory only.
     */
    public static void saveFile()
    {
        try
        {
            cfg.save(file);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Each default applies only to a key missing from the file; copyDefaults(true) then copies
     * those defaults into cfg, so the save writes a complete file while keeping values already
     * set.
     */
    public static void loadConfig()
    {
        cfg.addDefault("Config.Use MySQL", false);
        cfg.addDefault("Config.Free Frames Item Name", "&bFree Items");
        cfg.addDefault("Config.Build disable", true);
        cfg.addDefault("Config.get Kits Menu Item (on join and respawn)", true);
        cfg.addDefault("Config.Join Mesage active", true);
        cfg.addDefault("Config.Quit Mesage active", true);
        cfg.addDefault("Config.Kill Streak active", true);
        cfg.addDefault("Config.Kill Streak reward", 322);
        cfg.addDefault("Config.Auto respawn", true);
        cfg.addDefault("Config.Blood Efeckt active", true);
        cfg.addDefault("Config.Hunger",true);
        cfg.addDefault("Config.Spawn_CMD allowed", true);
        cfg.addDefault("Config.Spawn_CMD wait for teleport time(sec)", 5);
        cfg.addDefault("Config.cancel Fall Damage", true);
        cfg.addDefault("Config.Death Message", true);
        cfg.addDefault("Config.Item drop on Death", true);
        cfg.addDefault("Config.ScoreBoard active", true);
        cfg.addDefault("Config.Pressure Plat activee", true);
        cfg.addDefault("Config.Pressure Plat High", 1);
        cfg.addDefault("Config.Pressure Plat Wight", 1);
        cfg.options().copyDefaults(true);
        saveFile();
    }
    /**
     * Run after loadConfig; before that the key may be missing and getInt yields 0.
     */
    public static void IntConfig()
    {
        teleporttime = cfg.getInt("Config.Spawn_CMD wait for teleport time(sec)");
    }
}
