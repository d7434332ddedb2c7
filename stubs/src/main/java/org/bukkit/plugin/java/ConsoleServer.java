// Stand-in for a Bukkit server: loads one plug-in jar or class folder by its plugin.yml and runs
// the commands typed on the console.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	private final JavaPlugin plugin;
	private final Map<String, String> commands = new HashMap<>();

	@SuppressWarnings("unchecked")
	public ConsoleServer(File jar, File plugins) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) commands.put(name.toLowerCase(), name);
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(plugins, (String) yml.get("name"));
		plugin.onEnable();
	}

	/**
	 * The value returned by onCommand is dropped here, whereas Bukkit sends the command's usage
	 * text from plugin.yml when it returns false.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		String name = commands.get(words[0].toLowerCase());
		if (name == null) sender.sendMessage("Unknown command");
		else plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new File(args[0]), new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equalsIgnoreCase("stop")) server.dispatch(System.out::println, line);
		server.stop();
	}
}
