// Stand-in for a Bukkit server: enables the plugin on the class path, then runs lines of standard input,
// "<player or console> /<command> [args]"; the arguments name the operators.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this one runs input lines.
 */
public class Server {

	public static void main(String[] operators) throws Exception {
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().split(" +");
			String label = words[1].substring(1);
			CommandSender sender = words[0].equals("console") ? new CommandSender() : new Player(words[0], Arrays.asList(operators).contains(words[0]));
			plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		}
	}
}
