/*
 * Keeps the kit menu settings and kit contents in plugins/SkyPvP/Kits.yml. LoadKits fills missing
 * keys and saves; IntKits then caches the menu item name and the three kit names with each '&'
 * replaced. The listeners compare those cached names with item display names, so IntKits must run
 * after LoadKits and before any menu click.
 */
package de.fenbevik.SkyPvP.FileManager;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;

public class Kits
{
    public static File file = new File("plugins/SkyPvP", "Kits.yml");
    public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    /**
     * Set by IntKits; the click listener matches an item's display name against these to choose
     * kit 1, 2 or 3.
     */
    public static String Kit1;
    public static String Kit2;
    public static String Kit3;
    /**
     * Display name given to the kit menu item handed out on join and respawn.
     */
    public static String Item;
    public static Inventory kits;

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
    public static void LoadKits()
    {
        cfg.addDefault("Kits.Open Kit Menu Item", 54);
        cfg.addDefault("Kits.Open Kit MenuItem Name", "&aKits");

        cfg.addDefault("Kits.Inventory Name", "&cKits");
        cfg.addDefault("Kits.Kit 1 Name", "&aKit 1");
        cfg.addDefault("Kits.Kit 2 Name", "&aKit 2");
        cfg.addDefault("Kits.Kit 3 Name", "&aKit 3");

        cfg.addDefault("Kits.Kit 1 Icon", 272);
        cfg.addDefault("Kits.Kit 2 Icon", 272);
        cfg.addDefault("Kits.Kit 3 Icon", 272);

        // getStringList yields an empty list when the key is absent, so a fresh file gets exactly
        // these six "ID:SubID, Amount" entries as its default; when the key exists, copyDefaults
        // keeps the stored list and this default is not used.
        List<String> items = cfg.getStringList("Kits.Kit 1 Items(ID.SupID, Amount)");
        items.add("272:0, 1");
        items.add("364:0, 16");
        items.add("298:0, 1");
        items.add("299:0, 1");
        items.add("300:0, 1");
        items.add("301:0, 1");
        cfg.addDefault("Kits.Kit 1 Items(ID.SupID, Amount)",items);

        List<String> items2 = cfg.getStringList("Kits.Kit 2 Items(ID.SupID, Amount)");
        items2.add("272:0, 1");
        items2.add("364:0, 16");
        items2.add("298:0, 1");
        items2.add("299:0, 1");
        items2.add("300:0, 1");
        items2.add("301:0, 1");
        cfg.addDefault("Kits.Kit 2 Items(ID.SupID, Amount)", items2);

        List<String> items3 = cfg.getStringList("Kits.Kit 3 Items(ID.SupID, Amount)");
        items3.add("272:0, 1");
        items3.add("364:0, 16");
        items3.add("298:0, 1");
        items3.add("299:0, 1");
        items3.add("300:0, 1");
        items3.add("301:0, 1");
        cfg.addDefault("Kits.Kit 3 Items(ID.SupID, Amount)", items3);
        cfg.options().copyDefaults(true);
        saveFile();
    }
    public static void IntKits()
    {
        // Each '&' is replaced by the marker string that the other listeners also use, so these
        // names match the display names those listeners set. getString returns null for an absent
        // key, so this needs LoadKits first.
        Item = cfg.getString("Kits.Open Kit MenuItem Name").replace("&", "Â§");
        Kit1 = cfg.getString("Kits.Kit 1 Name").replace("&", "Â§");
        Kit2 = cfg.getString("Kits.Kit 2 Name").replace("&", "Â§");
        Kit3 = cfg.getString("Kits.Kit 3 Name").replace("&", "Â§");
    }
}
