// Stand-in for Bukkit and a Minecraft server; main is the start (see README).
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Bukkit server;
	public final List<Player> players = new ArrayList<>();
	public final List<String> printed = new ArrayList<>();
	public final Map<String, Command> commands = new HashMap<>();
	final CommandSender console = new CommandSender("CONSOLE", true);

	public Bukkit() { server = this; }

	/**
	 * Bukkit's getOnlinePlayers is static and returns an unmodifiable view. This returns the live,
	 * mutable list of the most recently constructed server.
	 */
	public static List<Player> getOnlinePlayers() { return server.players; }

	public void print(String line) { System.out.println(line); printed.add(line); }

	public CommandSender getConsoleSender() { return console; }

	public JavaPlugin load(File jar, File folder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()});
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, keys) -> commands.put(name, new Command(name, keys.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.configFile = new File(folder, yml.get("name") + "/config.yml");
		plugin.onEnable();
		return plugin;
	}

	// "+Admin" joins an operator, "Steve=a,b" a player holding nodes a and b.
	public void join(String spec) {
		String[] parts = spec.replace("+", "").split("=");
		players.add(new Player(parts[0], spec.startsWith("+"), parts.length > 1 ? parts[1].split(",") : new String[0]));
	}

	public void run(String line) {
		String[] parts = (line + " ").split(" ", 2);
		CommandSender sender = console;
		for (Player player : players) if (player.getName().equals(parts[0])) sender = player;
		if (sender != console || parts[0].equals("console")) dispatchCommand(sender, parts[1]);
	}

	/**
	 * Bukkit's dispatchCommand is static and returns a boolean. This one returns nothing.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] args = line.split(" ");
		Command cmd = commands.get(args[0]);
		if (args[0].equals("kick") && players.removeIf(p -> p.getName().equalsIgnoreCase(args[1])))
			print(args[1] + " was kicked: " + String.join(" ", Arrays.copyOfRange(args, 2, args.length)));
		else if (cmd != null && !cmd.executor.onCommand(sender, cmd, args[0], Arrays.copyOfRange(args, 1, args.length)) && cmd.usage != null)
			sender.sendMessage(cmd.usage.replace("<command>", args[0]));
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit();
		JavaPlugin plugin = server.load(new File(args[0]), new File("plugins"));
		Arrays.stream(args).skip(1).forEach(server::join);
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::run);
		plugin.onDisable();
	}
}
