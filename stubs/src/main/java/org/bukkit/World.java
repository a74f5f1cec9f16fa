// Stand-in for Bukkit's World: a name and the blocks set by the stand-in Server (AIR elsewhere).
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	private final String name;
	private final Server server;
	private final Map<String, Material> blocks = new HashMap<String, Material>();

	World(String name, Server server) {
		this.name = name;
		this.server = server;
	}

	public String getName() {
		return name;
	}

	/**
	 * Always 0.5, 64, 0.5 in this stub, unlike Bukkit, which returns the world's set spawn point.
	 */
	public Location getSpawnLocation() {
		return new Location(this, 0.5, 64, 0.5, 0, 0);
	}

	public Block getBlockAt(int x, int y, int z) {
		Material type = blocks.get(x + " " + y + " " + z);
		return new Block(type == null ? Material.AIR : type);
	}

	void setBlock(int x, int y, int z, Material type) {
		blocks.put(x + " " + y + " " + z, type);
	}

	public void playEffect(Location loc, Effect effect, int data) {
		server.print("effect " + effect + " " + data + " at " + loc);
	}
}
