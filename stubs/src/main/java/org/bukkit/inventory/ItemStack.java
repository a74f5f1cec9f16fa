// Stand-in for Bukkit's ItemStack: a numeric item id, an amount, a data value and a meta copy.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final int type;
	private final int amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(int type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(int type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public ItemStack(Material type, int amount, short damage) {
		this(type.getId(), amount, damage);
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		return meta == null ? new ItemMeta() : meta.clone();
	}

	/**
	 * Always returns true, unlike Bukkit, which returns false for meta that does not fit the item.
	 */
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	@Override
	public String toString() {
		return type + ":" + damage + " x" + amount + (meta == null ? "" : " '" + meta.getDisplayName() + "'");
	}
}
