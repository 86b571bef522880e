// Stand-in for a Bukkit player; the sounds it hears are printed.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, boolean op, String... nodes) { super(name, op, nodes); }

	public String getDisplayName() { return name; }

	public Location getLocation() { return new Location(); }

	public void playSound(Location location, Sound sound, float volume, float pitch) { Bukkit.server.print(name + " hears " + sound); }
}
