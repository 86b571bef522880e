// Stand-in for a Bukkit command sender; what it is sent is printed.
package org.bukkit.command;

import java.util.Set;

import org.bukkit.Bukkit;

public class CommandSender {
	protected final String name;
	final boolean op;
	final Set<String> nodes;

	public CommandSender(String name, boolean op, String... nodes) { this.name = name; this.op = op; this.nodes = Set.of(nodes); }

	public String getName() { return name; }

	public boolean isOp() { return op; }

	public boolean hasPermission(String node) { return op || nodes.contains(node); }

	public void sendMessage(String message) { Bukkit.server.print(name + " <- " + message); }
}
