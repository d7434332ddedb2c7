/*
 * Starts the plug-in from target/classes in a ConsoleServer over a fresh temporary plugins folder,
 * dispatches console lines and compares the messages sent back. start() redirects System.out into
 * the console buffer before the plug-in is enabled, so the enable and disable notices can be
 * checked. One test seeds config.yml first to check that an edited value survives while missing
 * defaults are added.
 */
package me.selsanex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.plugin.java.ConsoleServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PluginTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();

	private ConsoleServer start() throws Exception {
		// This must run before the constructor, because constructing the server calls onEnable and
		// its notice would otherwise go to the real standard output.
		System.setOut(new PrintStream(console, true, "UTF-8"));
		return new ConsoleServer(new File("target/classes"), plugins.getRoot());
	}

	private void assertLines(ConsoleServer server, String line, String... expected) {
		List<String> sent = new ArrayList<>();
		// The sender only collects each message, so the list holds the exact reply in order,
		// including the empty separator lines.
		server.dispatch(sent::add, line);
		assertEquals(Arrays.asList(expected), sent);
	}

	@Test
	public void enableWritesDefaultsAndKeepsValues() throws Exception {
		// ConsoleServer puts the data folder at the plugins root plus the plugin.yml name, so this
		// file is read at enable only if that name is Plugin.
		File config = new File(plugins.newFolder("Plugin"), "config.yml");
		Files.writeString(config.toPath(), "Config:\n  ts: §2 edited\n");
		assertLines(start(), "ts", "§4---------------------- ", "§2 edited", "§4---------------------- ");
		assertTrue(console.toString("UTF-8").contains("Das Plugin wurde aktiviert!"));
		String written = Files.readString(config.toPath());
		assertTrue(written, written.contains("ts: §2 edited") && written.contains("A1: A1 1 row") && written.contains("r9: r9 9 row"));
	}

	@Test
	public void team() throws Exception {
		String border = "§4---------------------";
		// Upper-case TEAM still matches because dispatch lower-cases the first word before looking
		// it up.
		assertLines(start(), "TEAM", border, "A1 1 row", "", "A2 2 row", "", "A3 3 row", "", "A4 4 row", "", "A5 5 row", "",
				"A6 6 row", "", "A7 7 row", border);
	}

	@Test
	public void regulate() throws Exception {
		String border = "§4------------------";
		assertLines(start(), "regulate", border, "r1 1 row", "", "r2 2 row", "", "r3 3 row", "", "r4 4 row", "", "r5 5 row", "",
				"r6 6 row", "", "r7 7 row", "r9 9 row", border);
	}

	@Test
	public void event() throws Exception {
		assertLines(start(), "event", "§4---------------------- ", "§4 none ;O", "§4---------------------- ");
	}

	@Test
	public void news() throws Exception {
		assertLines(start(), "news", "§4---------------------- ", "§c This is a new Plugin ;D", "§4---------------------- ");
	}

	@Test
	public void stopDisables() throws Exception {
		start().stop();
		assertTrue(console.toString("UTF-8").contains("Das Plugin wurde deaktiviert!"));
	}
}
