// Stand-in for Bukkit's Player: an online player of the stand-in Server. What the plug-in does to
// it (messages, teleports, velocity) is printed by the server.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class Player extends OfflinePlayer implements Entity, CommandSender {
	private final Server server;
	private final Inventory inventory = new Inventory("Inventory", 36);
	private Location location;
	private boolean op;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Inventory openInventory;
	/**
	 * Null until setScoreboard is called, unlike Bukkit, where a player starts on the main
	 * scoreboard.
	 */
	private Scoreboard scoreboard;
	private Player killer;

	public Player(String name, Server server, Location location) {
		super(name);
		this.server = server;
		this.location = location;
	}

	public class Spigot {
		public void respawn() {
			server.respawn(Player.this);
		}
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public Server getServer() {
		return server;
	}

	@Override
	public void sendMessage(String message) {
		server.print("[" + getName() + "] " + message);
	}

	/** An op has every permission; others have none. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	/** Used by the stand-in Server when the player walks. */
	public void setLocation(Location to) {
		location = to.clone();
	}

	/**
	 * Always succeeds here, unlike Bukkit, where a teleport can return false, as when its event is
	 * cancelled.
	 */
	public boolean teleport(Location to) {
		location = to.clone();
		server.print(getName() + " teleported to " + to);
		return true;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inv) {
		openInventory = inv;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	/** Like a real server, refuses null. */
	public void setScoreboard(Scoreboard scoreboard) {
		if (scoreboard == null) {
			throw new IllegalArgumentException("scoreboard is null");
		}
		this.scoreboard = scoreboard;
	}

	/**
	 * Only printed; the stored location does not change.
	 */
	public void setVelocity(Vector velocity) {
		server.print(getName() + " velocity " + velocity);
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}
}
