// Stand-in for Bukkit's JavaPlugin: its config.yml, backed by the one in its jar.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File configFile;
	Config config;

	public void onEnable() {}

	public void onDisable() {}

	public Bukkit getServer() { return Bukkit.server; }

	public Command getCommand(String name) { return Bukkit.server.commands.get(name); }

	public Config getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		try {
			// Here an unreadable file or bad YAML throws, whereas Bukkit logs the error and loads
			// an empty config.
			config = new Config(configFile.exists() ? new Yaml().load(Files.readString(configFile.toPath())) : null, new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		if (!configFile.exists()) try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public static class Config {
		final Object values, defaults;

		Config(Object values, Object defaults) { this.values = values; this.defaults = defaults; }

		// Copying defaults matters only to saving.
		public Config options() { return this; }

		public Config copyDefaults(boolean copy) { return this; }

		public String getString(String path) {
			Object value = get(values, path);
			if (value == null) value = get(defaults, path);
			return value == null ? null : value.toString();
		}

		/**
		 * Bukkit returns the default unless the stored value is a Boolean. This stub also reads
		 * the text true as true.
		 */
		public boolean getBoolean(String path) { return Boolean.parseBoolean(getString(path)); }

		static Object get(Object section, String path) {
			for (String key : path.split("\\.")) section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
			return section;
		}
	}
}
