// Stand-in for Bukkit's Effect: the effect the plug-in plays.
package org.bukkit;

public enum Effect {
	STEP_SOUND
}
