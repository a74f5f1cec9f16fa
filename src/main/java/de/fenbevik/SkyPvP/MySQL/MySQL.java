/*
 * Keeps the MySQL connection settings in MySQL.yml and runs parameterised statements on one shared
 * static connection. setStandardMySQL writes the default settings into the file, readMySQL copies
 * them into the static fields, and connect builds the JDBC URL from those fields, so readMySQL has
 * to run before connect. update and getInt are the only ways statements are run, and both go
 * through prepare.
 */
package de.fenbevik.SkyPvP.MySQL;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The MySQL connection that SQL_Stats uses when Config.Use MySQL is true. Its settings are in
 * MySQL.yml. Until connect succeeds, con is null and statements do nothing.
 */
public class MySQL
{
    public static File file = new File("plugins/SkyPvP", "MySQL.yml");
    /**
     * Loaded once, when the class is first used; saveFile writes it back to the same file.
     */
    public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    public static String host;
    public static int port;
    public static String database;
    public static String user;
    public static String password;
    public static Connection con;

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
    public static void setStandardMySQL()
    {
        cfg.addDefault("MySQL.Host", "localhost");
        cfg.addDefault("MySQL.Port", 3306);
        cfg.addDefault("MySQL.Database", "SkyPvP");
        cfg.addDefault("MySQL.User", "root");
        cfg.addDefault("MySQL.Password", "password");
        // Settings already in the file are kept; only missing keys get their default values.
        cfg.options().copyDefaults(true);
        saveFile();
    }
    /**
     * A key missing from the file leaves that field null, or port at 0.
     */
    public static void readMySQL()
    {
        host = cfg.getString("MySQL.Host");
        port = cfg.getInt("MySQL.Port");
        database = cfg.getString("MySQL.Database");
        user = cfg.getString("MySQL.User");
        password = cfg.getString("MySQL.Password");
    }
    public static void connect()
    {
        try
        {
            con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, password);
            Bukkit.getConsoleSender().sendMessage("Â§a[MySQL] Connected to " + host + ":" + port + "/" + database);
        }
        catch (SQLException e)
        {
            // The failure is only reported, and con keeps its earlier value, null after a first
            // failed attempt.
            Bukkit.getConsoleSender().sendMessage("Â§4[MySQL] Connection failed: " + e.getMessage());
        }
    }
    public static void createTable()
    {
        update("CREATE TABLE IF NOT EXISTS SkyPvPstats (UUID VARCHAR(100), KILLS int, DEATHS int)");
    }
    /**
     * Binds values[i] to the (i + 1)th ? mark, because JDBC counts parameters from 1. The caller
     * must close the statement.
     */
    private static PreparedStatement prepare(String qry, Object[] values) throws SQLException
    {
        PreparedStatement st = con.prepareStatement(qry);
        for (int i = 0; i < values.length; i++)
        {
            st.setObject(i + 1, values[i]);
        }
        return st;
    }
    /**
     * Runs the statement with the values in place of its ? marks.
     */
    public static void update(String qry, Object... values)
    {
        if (con == null)
        {
            return;
        }
        // The statement is closed even when executeUpdate throws.
        try (PreparedStatement st = prepare(qry, values))
        {
            st.executeUpdate();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * The first column of the first row the query gives, or 0 when it gives none.
     */
    public static int getInt(String qry, Object... values)
    {
        if (con == null)
        {
            return 0;
        }
        try (PreparedStatement st = prepare(qry, values))
        {
            try (ResultSet rs = st.executeQuery())
            {
                // A COUNT(*) query always gives one row, but a lookup by an unknown UUID gives
                // none, and so 0.
                return rs.next() ? rs.getInt(1) : 0;
            }
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            // An error also gives 0, so callers can't tell it apart from a real zero.
            return 0;
        }
    }
}
