/*
 * Serves five text commands whose every output line is read from the plugin's configuration, so
 * server owners can change what players see by editing config.yml. On enable, loadConfig registers
 * a default for each key under the Config section and writes them to disk. After that, onCommand
 * looks up the keys for the chosen command on each call and sends them to whoever ran it, in a
 * fixed order. The only state the methods share is the plugin's config object.
 */
package me.selsanex.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin {
	
	
	/**
	 * Only logs to standard output; nothing is saved here, since the config file is already
	 * written during onEnable.
	 */
	@Override
	public void onDisable() {
		System.out.println("Das Plugin wurde deaktiviert!");
	}

	@Override
	public void onEnable() {
		// Defaults are registered and written first, so the config file exists and every key has a
		// value before any command can run.
		loadConfig();
		System.out.println("Das Plugin wurde aktiviert!");
	}

	/**
	 * Bukkit routes only commands declared in the plugin's plugin.yml here. cmd.getName() is the
	 * declared name rather than the typed label in cmdLabel, so aliases reach the same branch.
	 * Returning true marks the command handled.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {

		// The sender may be the console or a player; it is never cast, so every command works from
		// both.
		// Command names match case-insensitively, so /team and /TEAM both reach this branch.
		if (cmd.getName().equalsIgnoreCase("Team")) {
			// A8 is sent both first and last, framing rows A1 to A7 with a blank line after each
			// of the first six. With the defaults, that is a §4 dash line, seven rows, then the
			// same dash line.
			String A8 = getConfig().getString("Config.A8");
			sender.sendMessage(A8);
			String A1 = getConfig().getString("Config.A1");
			sender.sendMessage(A1);
			sender.sendMessage("");
			String A2 = getConfig().getString("Config.A2");
			sender.sendMessage(A2);
			sender.sendMessage("");
			String A3 = getConfig().getString("Config.A3");
			sender.sendMessage(A3);
			sender.sendMessage("");
			String A4 = getConfig().getString("Config.A4");
			sender.sendMessage(A4);
			sender.sendMessage("");
			String A5 = getConfig().getString("Config.A5");
			sender.sendMessage(A5);
			sender.sendMessage("");
			String A6 = getConfig().getString("Config.A6");
			sender.sendMessage(A6);
			sender.sendMessage("");
			String A7 = getConfig().getString("Config.A7");
			sender.sendMessage(A7);
			sender.sendMessage(A8);
			return true;
		} else if (cmd.getName().equalsIgnoreCase("Regulate")) {
			// The same framing uses r8. Here r9 follows r7 with no blank line between them, so the
			// body ends with two adjacent rows.
			String r8 = getConfig().getString("Config.r8");
			sender.sendMessage(r8);
			String r1 = getConfig().getString("Config.r1");
			sender.sendMessage(r1);
			sender.sendMessage("");
			String r2 = getConfig().getString("Config.r2");
			sender.sendMessage(r2);
			sender.sendMessage("");
			String r3 = getConfig().getString("Config.r3");
			sender.sendMessage(r3);
			sender.sendMessage("");
			String r4 = getConfig().getString("Config.r4");
			sender.sendMessage(r4);
			sender.sendMessage("");
			String r5 = getConfig().getString("Config.r5");
			sender.sendMessage(r5);
			sender.sendMessage("");
			String r6 = getConfig().getString("Config.r6");
			sender.sendMessage(r6);
			sender.sendMessage("");
			String r7 = getConfig().getString("Config.r7");
			sender.sendMessage(r7);
			String r9 = getConfig().getString("Config.r9");
			sender.sendMessage(r9);
			sender.sendMessage(r8);
			return true;
		} else if (cmd.getName().equalsIgnoreCase("Ts")) {
			// Three-line pattern: ts1 is sent above and below the single ts line. The Event and
			// News branches repeat this with their own keys.
			String ts1 = getConfig().getString("Config.ts1");
			sender.sendMessage(ts1);
			String ts = getConfig().getString("Config.ts");
			sender.sendMessage(ts);
			sender.sendMessage(ts1);
			return true;
		} else if (cmd.getName().equalsIgnoreCase("Event")) {
			String Event1 = getConfig().getString("Config.Event1");
			sender.sendMessage(Event1);
			String Event = getConfig().getString("Config.Event");
			sender.sendMessage(Event);
			sender.sendMessage(Event1);
			return true;
		} else if (cmd.getName().equalsIgnoreCase("News")) {
			String News1 = getConfig().getString("Config.News1");
			sender.sendMessage(News1);
			String News = getConfig().getString("Config.News");
			sender.sendMessage(News);
			sender.sendMessage(News1);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * addDefault only registers fallback values in memory; the § sequences in them are Minecraft
	 * formatting codes sent to chat unchanged.
	 */
	private void loadConfig() {
		
		String Hey = "Config.Hey";
		getConfig().addDefault(Hey, "Good Luck!");
		
		String Info = "Config.Info";
		getConfig().addDefault(Info, "a & by a § replace");
		
		
		String A = "Config.A";
		getConfig().addDefault(A, "Hi behind A mast the Team");
		  
		String A1 = "Config.A1";
		getConfig().addDefault(A1, "A1 1 row");
		  
		String A2 = "Config.A2";
		getConfig().addDefault(A2, "A2 2 row");
		  
		String A3 = "Config.A3";
		getConfig().addDefault(A3, "A3 3 row");
		  
		String A4 = "Config.A4";
		getConfig().addDefault(A4, "A4 4 row");
		  
		String A5 = "Config.A5";
		getConfig().addDefault(A5, "A5 5 row");
		  
		String A6 = "Config.A6";
		getConfig().addDefault(A6, "A6 6 row");
		  
		String A7 = "Config.A7";
		getConfig().addDefault(A7, "A7 7 row");
		  
		String A8 = "Config.A8";
		getConfig().addDefault(A8, "§4---------------------");
		  
		String R = "Config.R";
		getConfig().addDefault(R, "hi behind r mast the regulate");
		  
		String r1 = "Config.r1";
		getConfig().addDefault(r1, "r1 1 row");
		  
		String r2 = "Config.r2";
		getConfig().addDefault(r2, "r2 2 row");
		  
		String r3 = "Config.r3";
		getConfig().addDefault(r3, "r3 3 row");
		  
		String r4 = "Config.r4";
		getConfig().addDefault(r4, "r4 4 row");
		  
		String r5 = "Config.r5";
		getConfig().addDefault(r5, "r5 5 row");
		  
		String r6 = "Config.r6";
		getConfig().addDefault(r6, "r6 6 row");
		  
		String r7 = "Config.r7";
		getConfig().addDefault(r7, "r7 7 row");
		  
		String r8 = "Config.r8";
		getConfig().addDefault(r8, "§4------------------");
		  
		String r9 = "Config.r9";
		getConfig().addDefault(r9, "r9 9 row");
		
		String ts1 = "Config.ts1";
		getConfig().addDefault(ts1, "§4---------------------- ");
		
		String ts = "Config.ts";
		getConfig().addDefault(ts, "§4 www.spigotmc.com");
		
		
		String Event1 = "Config.Event1";
		getConfig().addDefault(Event1, "§4---------------------- ");
		
		String Event = "Config.Event";
		getConfig().addDefault(Event, "§4 none ;O");
		
		
		String News1 = "Config.News1";
		getConfig().addDefault(News1, "§4---------------------- ");
		
		String News = "Config.News";
		getConfig().addDefault(News, "§c This is a new Plugin ;D");
		
		// copyDefaults(true) adds any key missing from the file to the live config while keeping
		// values the owner already set. saveConfig then writes the merged result to config.yml.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		
		saveConfig();

	}
}
