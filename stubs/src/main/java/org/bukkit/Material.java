// Stand-in for Bukkit's Material: the few types the plug-in names, with their 1.8 ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), IRON_PLATE(148), STAINED_GLASS_PANE(160);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
