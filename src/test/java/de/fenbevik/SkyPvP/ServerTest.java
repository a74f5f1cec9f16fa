package de.fenbevik.SkyPvP;

import de.fenbevik.SkyPvP.FileManager.Config;
import de.fenbevik.SkyPvP.FileManager.Kits;
import de.fenbevik.SkyPvP.FileManager.Messages;
import de.fenbevik.SkyPvP.FileManager.Stats;
import de.fenbevik.SkyPvP.MySQL.MySQL;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the plug-in on the stand-in server in an empty plugins/SkyPvP, and feeds it typed lines.
 */
abstract class ServerTest {
	static final String PREFIX = "Â§7[Â§aSkyPvPÂ§7] ";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void cleanStart() throws Exception {
		if (new File("plugins").exists()) {
			try (Stream<Path> files = Files.walk(new File("plugins").toPath())) {
				files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
			}
		}
		start();
	}

	/** A server start: the plug-in's files are read as they are on disk. */
	void start() throws Exception {
		Config.cfg = YamlConfiguration.loadConfiguration(Config.file);
		Messages.cfg = YamlConfiguration.loadConfiguration(Messages.file);
		Kits.cfg = YamlConfiguration.loadConfiguration(Kits.file);
		Stats.cfg = YamlConfiguration.loadConfiguration(Stats.file);
		MySQL.cfg = YamlConfiguration.loadConfiguration(MySQL.file);
		MySQL.con = null;
		server = new Server(new PrintStream(out, true, "UTF-8"));
		server.load();
	}

	/** Runs the lines and gives all that the server printed since the last call. */
	String run(String... lines) {
		for (String line : lines) {
			server.line(line);
		}
		String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
		out.reset();
		return text;
	}
}
