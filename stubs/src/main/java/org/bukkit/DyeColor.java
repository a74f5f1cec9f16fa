// Stand-in for Bukkit's DyeColor: the colour the plug-in names, with its 1.8 data value.
package org.bukkit;

public enum DyeColor {
	BLACK(15);

	private final byte data;

	DyeColor(int data) {
		this.data = (byte) data;
	}

	public byte getData() {
		return data;
	}
}
