// Stand-in for Bukkit's ItemFrame: a frame at a location that holds an item.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class ItemFrame implements Entity {
	private final Location location;
	private final ItemStack item;

	public ItemFrame(Location location, ItemStack item) {
		this.location = location;
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}
}
