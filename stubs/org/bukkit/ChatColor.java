// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char code, String text) {
		char[] chars = text.toCharArray();
		// Unlike Bukkit, this stub leaves an uppercase code letter uppercase instead of lowering
		// it.
		for (int i = 0; i < chars.length - 1; i++)
			if (chars[i] == code && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(chars[i + 1])) >= 0) chars[i] = '§';
		return new String(chars);
	}
}
