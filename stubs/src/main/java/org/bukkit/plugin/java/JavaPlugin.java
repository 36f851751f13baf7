// Stand-in for Bukkit's JavaPlugin: reads its plugin.yml and keeps plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

/**
 * Config paths are flat keys here, where Bukkit nests them at dots; a failed load or save throws,
 * where Bukkit logs it.
 */
public class JavaPlugin {

	private final Map<String, Command> commands = new LinkedHashMap<>();
	private final Path file;
	private Config config;

	public JavaPlugin() {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		file = Paths.get("plugins", (String) description.get("name"), "config.yml");
		((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, properties) -> {
			Command command = new Command(name);
			commands.put(name, command);
			properties.get("aliases").forEach(alias -> commands.put(alias, command));
		});
		reloadConfig();
	}

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public Config getConfig() {
		return config;
	}

	public void reloadConfig() {
		config = new Config();
		try {
			if(Files.exists(file)) {
				config.values.putAll(new Yaml().load(Files.readString(file)));
			}
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveConfig() {
		if(config.copyDefaults) {
			config.defaults.forEach(config.values::putIfAbsent);
		}
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, config.header + new Yaml().dumpAsMap(config.values));
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static class Config {

		private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
		private boolean copyDefaults;
		private String header = "";

		public Config options() {
			return this;
		}

		public void copyDefaults(boolean copyDefaults) {
			this.copyDefaults = copyDefaults;
		}

		public void header(String header) {
			this.header = "# " + header.replace("\n", "\n# ") + "\n";
		}

		public void addDefault(String path, Object value) {
			defaults.put(path, value);
		}

		public String getString(String path) {
			// A path with neither a value nor a default gives the text "null" here, unlike Bukkit,
			// which gives null.
			return String.valueOf(values.getOrDefault(path, defaults.get(path)));
		}

		public boolean getBoolean(String path) {
			return Boolean.TRUE.equals(values.getOrDefault(path, defaults.get(path)));
		}
	}
}
