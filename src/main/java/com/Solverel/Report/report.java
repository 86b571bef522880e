/*
 * Plugin entry point. On enable it writes the bundled default config if none exists, then binds
 * the report and rpreload commands to their executors, passing this plugin so they can read the
 * config.
 */
package com.Solverel.Report;

import com.Solverel.Report.cmd.ReloadCommand;
import com.Solverel.Report.cmd.ReportCommand;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class report extends JavaPlugin
{
	public JavaPlugin plugin;
	public Logger logger = Logger.getLogger("Minecraft");
	public void onEnable()
	{
		this.getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		this.getCommand("report").setExecutor(new ReportCommand(this));
		this.getCommand("rpreload").setExecutor(new ReloadCommand(this));
		logger.info("Report by ExampleDev enabled!");
	}
	public void onDisable()
	{
		logger.info("Report by ExampleDev disabled!");
	}
}
