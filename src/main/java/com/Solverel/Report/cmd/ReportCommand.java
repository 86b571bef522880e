/*
 * Handles the report command. It resolves the first argument to an online player by partial name,
 * joins the remaining arguments into a reason, confirms to the sender and sends a framed report to
 * staff who hold the receive permission. All wording, permission names and toggles are read from
 * the plugin config on each call, so a reload applies at once. When no player matches, only a
 * not-found message is sent.
 */
package com.Solverel.Report.cmd;

import com.Solverel.Report.Utils.ArgUtils;
import com.Solverel.Report.report;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReportCommand implements CommandExecutor
{
private final report plugin;
public ReportCommand(report plugin) {
this.plugin = plugin;
}

public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
{
if ((cmd.getName().equalsIgnoreCase("report")) &&
(sender.isOp() || sender.hasPermission(this.plugin.getConfig().getString("Permissions.sendReportPex"))))
{
// With no target argument, returning false makes Bukkit show the usage from the plugin
// description.
if (args.length <= 0)
    return false;
    else
if (getPlayer(args[0]) != null) {
Player target = getPlayer(args[0]);
String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Prefix"));
String kick = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Messages.kickYourself"));
// Arguments after the target become the reason: "report Bob flying fast" gives "flying fast", and
// a bare "report Bob" falls back to the configured default message.
String message = ArgUtils.combineArgs(args, 1, " ");
if (message.contentEquals("")) {
message = this.plugin.getConfig().getString("Messages.defaultReportMessage");
}
// The typed text, not the matched player's full name, fills %player%, so typing "bo" shows "bo".
String colpevole = args[0];
String lui = sender.getName();
if (this.plugin.getConfig().getBoolean("General.kickYourself")) {
    // The typed text is compared with the sender's name, so reporting yourself by a partial name
    // does not trigger the kick.
    if (colpevole.equalsIgnoreCase(lui)) {
target.sendMessage(prefix +ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Messages.receiveKickReport")));
        // The kick runs as a console command, with the configured kickYourself text as its reason.
        this.plugin.getServer().dispatchCommand(this.plugin.getServer().getConsoleSender(), "kick " + lui + " " + kick);
    }
      }
sender.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Messages.reportSentMessage").replace("%player%", colpevole).replace("%message%", message)));
    // The report details go to every online player holding the receive permission.
    for (Player staff : Bukkit.getOnlinePlayers()) if (staff.hasPermission(this.plugin.getConfig().getString("Permissions.receiveReportPex"))) {
staff.sendMessage("§f§m---------------------------------------------------");
staff.sendMessage("            §c§lReporterChat");
staff.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Messages.reportBy").replace("%sender%", lui)));
staff.sendMessage(prefix +ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Messages.guilty").replace("%player%", colpevole)));
staff.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Messages.reason").replace("%message%", message)));
staff.sendMessage("§f§m---------------------------------------------------");
// The chime plays only when the config toggle is on.
if (this.plugin.getConfig().getBoolean("General.receiveSoundReport")) {
staff.playSound(staff.getLocation(), Sound.NOTE_PLING, 100.0F, 0.0F);
}
    }
}else {
// No online name or display name contains the typed text.
String colpevole = args[0];
String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Prefix"));
sender.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Messages.playerNotFound").replace("%player%", colpevole)));
}
}
      // Callers without permission also get true, so they see neither the usage text nor any
      // message.
      return true;
  }
// First online player whose name or display name contains the given text, ignoring case
public Player getPlayer(String name) {
    // Both sides are lowercased so the match ignores case. The first hit in online-player order
    // wins, so a short fragment such as "a" can pick any player whose name contains it.
    name = name.toLowerCase();
    for (Player target : Bukkit.getOnlinePlayers()) {
if ((target.getName().toLowerCase().contains(name)) || (target.getDisplayName().toLowerCase().contains(name)))
            return target;
    }
return null;
  }
}
