// Stand-in for Bukkit's YamlConfiguration: a FileConfiguration read from a YAML file by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A missing or unreadable file gives an empty configuration; a read error is printed. */
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				Object root = new Yaml().load(in);
				if (root instanceof Map) {
					cfg.root.putAll((Map<String, Object>) root);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return cfg;
	}
}
