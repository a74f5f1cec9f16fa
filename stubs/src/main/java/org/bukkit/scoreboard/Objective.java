// Stand-in for Bukkit's Objective: a titled list of scored entries in a display slot.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Objective {
	private final Map<String, Score> scores = new LinkedHashMap<String, Score>();
	private String displayName;
	private DisplaySlot slot;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return slot;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public Score getScore(String entry) {
		if (!scores.containsKey(entry)) {
			scores.put(entry, new Score());
		}
		return scores.get(entry);
	}

	/** The title, then the entries highest score first, as the sidebar lists them. */
	@Override
	public String toString() {
		List<String> entries = new ArrayList<String>(scores.keySet());
		entries.sort((a, b) -> scores.get(b).getScore() - scores.get(a).getScore());
		return "'" + displayName + "' " + entries;
	}
}
