/*
 * Keeps kills and deaths per player name in plugins/SkyPvP/Stats.yml under the paths
 * "<name>.Kills" and "<name>.Deaths". Each setter reads the current value through the matching
 * getter, changes it and saves the file at once, so every change reaches disk in a separate write.
 */
package de.fenbevik.SkyPvP.FileManager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Stats
{
    public static File file = new File("plugins/SkyPvP", "Stats.yml");

    public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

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
    public static void setKills(String name, int amount)
    {
        cfg.set(name + ".Kills", amount);
        saveFile();
    }
    /**
     * getKills yields 0 for an unknown name, so the first call starts from 0; with 3 stored kills,
     * amount 1 stores 4.
     */
    public static void addKills(String name, int amount)
    {
        cfg.set(name + ".Kills", getKills(name) + amount);
        saveFile();
    }
    /**
     * There is no lower bound, so the count can become negative.
     */
    public static void removeKills(String name, int amount)
    {
        cfg.set(name + ".Kills", getKills(name) - amount);
        saveFile();
    }

    /**
     * cfg.getInt returns 0 when the path is missing, so this never returns null despite the
     * Integer type.
     */
    public static Integer getKills(String name)
    {
        return cfg.getInt(name + ".Kills");
    }

    public static void setDeaths(String name, int amount)
    {
        cfg.set(name + ".Deaths", amount);
        saveFile();
    }
    public static void addDeaths(String name, int amount)
    {
        cfg.set(name + ".Deaths", getDeaths(name) + amount);
        saveFile();
    }
    public static void removeDeaths(String name, int amount)
    {
        cfg.set(name + ".Deaths", getDeaths(name) - amount);
        saveFile();
    }
    public static Integer getDeaths(String name)
    {
        return cfg.getInt(name + ".Deaths");
    }
}
