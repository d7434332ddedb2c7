// Stand-in for the Bukkit API: a YAML config file with dotted paths and defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private Map<String, Object> root = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	/**
	 * Bukkit's FileConfiguration is abstract and not bound to a file; this stub reads its file
	 * when constructed, and save() writes back to that file, throwing UncheckedIOException where
	 * Bukkit's save(File) throws IOException.
	 */
	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath())) {
				Map<String, Object> loaded = new Yaml().load(in);
				if (loaded != null) root = loaded;
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		if (value == null) value = defaults.get(path);
		return value == null ? null : value.toString();
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public Options options() {
		return new Options();
	}

	public class Options {
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	@SuppressWarnings("unchecked")
	public void save() {
		if (copyDefaults) defaults.forEach((path, value) -> {
			Map<String, Object> map = root;
			String[] keys = path.split("\\.");
			for (int i = 0; i < keys.length - 1; i++) map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
			map.putIfAbsent(keys[keys.length - 1], value);
		});
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.createDirectories(file.getParentFile().toPath());
			Files.writeString(file.toPath(), new Yaml(options).dump(root));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
