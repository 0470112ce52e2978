// Bukkit stand-in: the file's values over the defaults, saved as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
	public void addDefault(String path, Object value) { defaults.put(path, value); }

	public void save(File file) throws IOException {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
	}

	private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }
	public int getInt(String path) { return ((Number) get(path)).intValue(); }
	public boolean getBoolean(String path) { return (Boolean) get(path); }
	/**
	 * A path with no value and no default gives the text "null" here; Bukkit gives null.
	 */
	public String getString(String path) { return String.valueOf(get(path)); }
}
