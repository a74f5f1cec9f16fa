/*
 * Holds every player-facing text in plugins/SkyPvP/Messages.yml, read once when the class loads.
 * LoadMessages adds the default texts for missing keys and saves the file. The listeners read
 * these strings on each event, put the Prefix in front, substitute the [Player] and [Killer]
 * placeholders, and replace '&' with the marker string.
 */
package de.fenbevik.SkyPvP.FileManager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Messages
{
    public static File file = new File("plugins/SkyPvP", "Messages.yml");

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
    /**
     * Only keys absent from the file receive these texts; copyDefaults keeps anything already
     * edited there.
     */
    public static void LoadMessages()
    {
        cfg.addDefault("Messages.Prefix", "&7[&aSkyPvP&7] ");
        cfg.addDefault("Messages.no Permissions Message", "&4You dont have the Permissions for this Command");
        cfg.addDefault("Messages.Spawn set Message", "&aThe Spawn is set at your Location.");
        cfg.addDefault("Messages.no Spawn Message", "&4Pls contact a Admin the Spawn is missing.");
        cfg.addDefault("Messages.Spawn_CMD disabled", "&4This Command is disabled!");
        // The 5 is joined into the text here, so the stored default reads "&65 secons"; it is not
        // taken from the configured wait time.
        cfg.addDefault("Messages.teleporting Message", "You are teleporting in &6"+ 5 + " secons &7. &cPls donÂ´t move!");
        cfg.addDefault("Messages.teleporting moving Message", "&cYou have moved your location. Teleporting is cancled.");
        cfg.addDefault("Messages.Death Message (killed by Player)", "The Player &c[Player] &7was killed by &6[Killer]&7.");
        cfg.addDefault("Messages.Death Message", "The Player &c[Player] &7is died.");
        // Ends with "&c" because the death listener appends the streak number right after this
        // text, for example "...of: &c10".
        cfg.addDefault("Messages.Kill Streak Message", "The Player &c[Player] &7has a KillStreak of: &c");
        cfg.addDefault("Messages.Join Message", "The Player &6[Player] &7joined the game.");
        cfg.addDefault("Messages.Quit Message", "The Player &6[Player] &7quitet the game.");
        cfg.addDefault("Messages.Kit 1 get Message", "You have get The Kit 1.");
        cfg.addDefault("Messages.Kit 2 get Message", "You have get The Kit 2.");
        cfg.addDefault("Messages.Kit 3 get Message", "You have get The Kit 3.");
        cfg.addDefault("Messages.ScoreBoard Name", "&5Your Stats");
        cfg.addDefault("Messages.ScoreBoard 4", "&6Kills: &7");
        cfg.addDefault("Messages.ScoreBoard 3", "&6Deaths: &7");
        cfg.addDefault("Messages.ScoreBoard 1", "&6KDR: &7");

        cfg.options().copyDefaults(true);
        saveFile();
    }
}
