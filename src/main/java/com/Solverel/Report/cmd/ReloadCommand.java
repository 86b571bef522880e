/*
 * Handles the rpreload command for operators or holders of report.reload. It rereads the plugin
 * config from disk and replies with the configured prefix and reload message.
 */
package com.Solverel.Report.cmd;

import com.Solverel.Report.report;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCommand implements CommandExecutor {

  private final report plugin;

  public ReloadCommand(report plugin)
  {
this.plugin = plugin;
  }

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
if ((cmd.getName().equalsIgnoreCase("rpreload")) && (sender.isOp() || sender.hasPermission("report.reload"))){
this.plugin.reloadConfig();
sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Messages.reload")));
    }
// Returning true even when permission is denied stops Bukkit from printing the command's usage
// text.
return true;
  }

}
