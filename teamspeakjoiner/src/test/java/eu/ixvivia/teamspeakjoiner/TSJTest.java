/*
 * Drives the TSJ plugin through the stub Bukkit classes and captures standard output to read what
 * the sender was sent; all tests share plugins/TeamSpeakJoiner/config.yml on disk.
 */
package eu.ixvivia.teamspeakjoiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class TSJTest {

	private final Path config = Paths.get("plugins/TeamSpeakJoiner/config.yml");
	private final Player steve = new Player("Steve", true);

	/**
	 * A new plugin for each call rereads config.yml, so edits made between calls take effect, and
	 * output is captured only from after onEnable.
	 */
	private String run(CommandSender sender, String label, String... args) throws Exception {
		TSJ plugin = new TSJ();
		plugin.onEnable();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		plugin.getCommand(label).execute(sender, label, args);
		return out.toString("UTF-8").trim();
	}

	@Test
	public void joining() throws Exception {
		// Removed so that this run starts from the defaults and the header check reads a freshly
		// written file.
		Files.deleteIfExists(config);
		assertEquals("§aClick here to join §ets.yourts.com:9987 -> http://www.redirect.example/redirect.php?ip=ts.yourts.com&port=9987&nickname=Steve", run(steve, "ts"));
		assertEquals("# TeamSpeakJoiner by ExampleDev", Files.readAllLines(config).get(0));
		assertTrue(run(steve, "teamspeak", "Big", "Steve").endsWith("=Big+Steve"));
	}

	@Test
	public void settings() throws Exception {
		// Creates the plugins directory first, since Files.write fails when the parent directory
		// is missing.
		run(steve, "ts");
		Files.write(config, "ip: a.example\nport: 1\nconfirm-msg: <ip>\nuse-minecraft-name: false".getBytes());
		assertEquals("a.example -> http://www.redirect.example/redirect.php?ip=a.example&port=1", run(steve, "ts"));
	}

	@Test
	public void refusals() throws Exception {
		// Alex is not an operator, so the stub Player refuses every permission.
		assertEquals("§cInsufficient permissions!", run(new Player("Alex", false), "ts3"));
		assertEquals("§cYou must be a player!", run(new CommandSender(), "ts"));
	}
}
