// Stand-in for a Minecraft server and Bukkit's Server (see README): it loads the plug-in through
// plugin.yml, enables it and plays the typed lines as players' actions, printing what follows.
// There is no network, no game and no physics.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	private final World world = new World("world", this);
	private final PluginManager pluginManager = new PluginManager(this);
	private final BukkitScheduler scheduler = new BukkitScheduler(this);
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final Set<Player> dead = new HashSet<Player>();
	private final CommandSender console = message -> print("[console] " + message);
	private JavaPlugin plugin;

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Starts the server, then runs the lines of standard input until "stop" or their end. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(System.out, true, "UTF-8"));
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && server.line(line); line = in.readLine()) {
		}
	}

	/** Loads the main class that plugin.yml on the classpath names and enables it. */
	public void load() throws Exception {
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			PluginDescriptionFile description = new PluginDescriptionFile(new Yaml().load(in));
			plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
			plugin.init(description);
		}
		guard(plugin::onEnable);
	}

	public void print(String text) {
		out.println(text);
	}

	public void error(Throwable e) {
		Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
		StackTraceElement[] at = cause.getStackTrace();
		print("error: " + cause + (at.length > 0 ? " at " + at[0] : ""));
	}

	public void guard(Runnable task) {
		try {
			task.run();
		} catch (RuntimeException | Error e) {
			error(e);
		}
	}

	/** Runs one typed line (see README); false once the line is "stop". */
	public boolean line(String line) {
		String[] words = line.trim().split("\\s+");
		if (!words[0].isEmpty()) {
			guard(() -> run(words));
		}
		return !words[0].equals("stop");
	}

	private Player player(String name) {
		Player p = players.get(name);
		if (p == null) {
			throw new IllegalArgumentException("no player " + name + " online");
		}
		return p;
	}

	private void run(String[] w) {
		if (w.length > 1 && w[1].startsWith("/")) {
			PluginCommand command = plugin.getCommand(w[1].substring(1));
			CommandSender sender = w[0].equals("console") ? console : player(w[0]);
			if (command == null) {
				sender.sendMessage("Unknown command.");
			} else {
				command.execute(sender, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			}
			return;
		}
		switch (w[0]) {
		case "join":
			Player joined = new Player(w[1], this, world.getSpawnLocation());
			players.put(w[1], joined);
			broadcast(fire(new PlayerJoinEvent(joined, w[1] + " joined the game")).getJoinMessage());
			break;
		case "quit":
			broadcast(fire(new PlayerQuitEvent(player(w[1]), w[1] + " left the game")).getQuitMessage());
			players.remove(w[1]);
			break;
		case "op":
			player(w[1]).setOp(true);
			break;
		case "gamemode":
			player(w[1]).setGameMode(GameMode.valueOf(w[2].toUpperCase()));
			break;
		case "block":
			world.setBlock(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Material.valueOf(w[4].toUpperCase()));
			break;
		case "move":
			Player mover = player(w[1]);
			Location to = mover.getLocation();
			to.setX(Double.parseDouble(w[2]));
			to.setY(Double.parseDouble(w[3]));
			to.setZ(Double.parseDouble(w[4]));
			fire(new PlayerMoveEvent(mover));
			mover.setLocation(to);
			break;
		case "kill":
			kill(player(w[1]), w.length > 2 ? player(w[2]) : null);
			break;
		case "respawn":
			respawn(player(w[1]));
			break;
		case "hit":
			fire(new EntityDamageByEntityEvent(player(w[2]), player(w[1])));
			break;
		case "fall":
			fire(new EntityDamageEvent(player(w[1]), EntityDamageEvent.DamageCause.FALL));
			break;
		case "hunger":
			fire(new FoodLevelChangeEvent(player(w[1])));
			break;
		case "break":
			fire(new BlockBreakEvent(player(w[1])));
			break;
		case "place":
			fire(new BlockPlaceEvent(player(w[1])));
			break;
		case "use":
			fire(new PlayerInteractEvent(player(w[1]), player(w[1]).getInventory().getItem(0)));
			break;
		case "frame":
			Player p = player(w[1]);
			fire(new PlayerInteractEntityEvent(p, new ItemFrame(p.getLocation(), new ItemStack(Integer.parseInt(w[2])))));
			break;
		case "click":
			Player clicker = player(w[1]);
			Inventory inv = clicker.getOpenInventory() != null ? clicker.getOpenInventory() : clicker.getInventory();
			fire(new InventoryClickEvent(clicker, inv, inv.getItem(Integer.parseInt(w[2]))));
			break;
		case "wait":
			scheduler.run(Math.round(Double.parseDouble(w[1]) * 20));
			break;
		case "show":
			Player shown = player(w[1]);
			print(w[1] + " at " + shown.getLocation());
			print("inventory " + shown.getInventory());
			print("open " + shown.getOpenInventory());
			print("sidebar " + (shown.getScoreboard() == null ? null : shown.getScoreboard().getSidebar()));
			break;
		case "stop":
			break;
		default:
			print("unknown line: " + String.join(" ", w));
		}
	}

	private <E extends Event> E fire(E event) {
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			print("cancelled");
		}
		return event;
	}

	private void broadcast(String message) {
		if (message != null) {
			Bukkit.broadcastMessage(message);
		}
	}

	/** The player dies: the death event, its message, the drops it leaves, and an empty inventory. */
	private void kill(Player p, Player killer) {
		p.setKiller(killer);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (ItemStack item : p.getInventory().getContents()) {
			if (item != null) {
				drops.add(item);
			}
		}
		// The dropped experience is always 0 here, where a real death takes it from the player's
		// experience.
		PlayerDeathEvent event = fire(new PlayerDeathEvent(p, drops, 0, p.getName() + " died"));
		broadcast(event.getDeathMessage());
		print("drops " + drops + " exp " + event.getDroppedExp());
		p.getInventory().clear();
		p.closeInventory();
		dead.add(p);
	}

	/** A dead player comes back where the respawn event says; others are left alone. */
	public void respawn(Player p) {
		if (dead.remove(p)) {
			// The respawn event always starts at the world spawn; Bukkit starts it at the player's
			// bed when a valid one is set.
			p.teleport(fire(new PlayerRespawnEvent(p, world.getSpawnLocation())).getRespawnLocation());
		}
	}

	public Inventory createInventory(Object holder, int size, String title) {
		// The holder is ignored and the size is not checked, where Bukkit uses the holder and
		// refuses a chest size that is not a multiple of 9.
		return new Inventory(title, size);
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		return players.containsKey(name) ? players.get(name) : new OfflinePlayer(name);
	}
}
