package de.fenbevik.SkyPvP.MySQL;

/**
 * Stats in the SkyPvPstats table, keyed by the player's UUID string. Without a connection, every
 * call does nothing and the getters give 0.
 */
public class SQL_Stats
{
    /**
     * Adds a row with 0 kills and 0 deaths unless the UUID has one.
     */
    public static void createPlayer(String uuid)
    {
        if (MySQL.getInt("SELECT COUNT(*) FROM SkyPvPstats WHERE UUID = ?", uuid) == 0)
        {
            MySQL.update("INSERT INTO SkyPvPstats (UUID, KILLS, DEATHS) VALUES (?, 0, 0)", uuid);
        }
    }
    public static void addKills(String uuid, int amount)
    {
        createPlayer(uuid);
        MySQL.update("UPDATE SkyPvPstats SET KILLS = KILLS + ? WHERE UUID = ?", amount, uuid);
    }
    public static Integer getKills(String uuid)
    {
        return MySQL.getInt("SELECT KILLS FROM SkyPvPstats WHERE UUID = ?", uuid);
    }
    public static void addDeaths(String uuid, int amount)
    {
        createPlayer(uuid);
        MySQL.update("UPDATE SkyPvPstats SET DEATHS = DEATHS + ? WHERE UUID = ?", amount, uuid);
    }
    public static Integer getDeaths(String uuid)
    {
        return MySQL.getInt("SELECT DEATHS FROM SkyPvPstats WHERE UUID = ?", uuid);
    }
}
