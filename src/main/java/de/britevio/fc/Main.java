/*
 * Plugin entry point that writes missing defaults into the YAML config, copies those values into
 * public fields, and registers the listeners. Other classes reach this state through getInstance,
 * which returns null until onEnable has run. The shared map ACTIVE_PROJECTILE holds each player's
 * chosen projectile.
 */
package de.britevio.fc;

import de.britevio.fc.events.Event_InventoryClick;
import de.britevio.fc.events.Event_PlayerInteract;
import de.britevio.fc.events.Event_PlayerJoin;
import de.britevio.fc.events.Event_PlayerTeleport;
import de.britevio.fc.events.Event_ProjectileHit;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main instance;

	// Configurables
	public int DELAY = 0;
	public boolean ITEMONJOIN;
	public String DELAY_MESSAGE, GUN_EQUIPPED;

	// Players active projectile
	public Map<Player, Integer> ACTIVE_PROJECTILE = new HashMap<Player, Integer>();

	// File loader
	public File file = new File("plugins/FunCannon", "config.yml");
	/**
	 * The config is loaded when the plugin object is constructed, before onEnable runs; if no file
	 * exists on disk this gives an empty configuration that loadConfig then fills with defaults.
	 */
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	@Override
	public void onEnable() {
		instance = this;

		// This runs before any listener is registered, so no event can read the fields before they
		// hold config values.
		loadConfig();

		Bukkit.getServer().getPluginManager().registerEvents(new Event_PlayerJoin(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Event_PlayerInteract(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Event_InventoryClick(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Event_ProjectileHit(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Event_PlayerTeleport(), this);

		System.out.println("[FunCannon] Plugin by ExampleDev");
	}

	private void loadConfig() {
		// With copyDefaults on, saving writes each default key the file lacks and keeps values
		// already set there.
		cfg.options().copyDefaults(true);
		cfg.addDefault("delaySeconds", 2);
		cfg.addDefault("itemOnJoin", true);
		cfg.addDefault("delayMessage", "&aFunCannon &7➤ &fYou can only fire this every &c%sec% seconds.");
		cfg.addDefault("gunSelected", "&aFunCannon &7➤ &fSet your gun to &b%gun%");

		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}

		DELAY = cfg.getInt("delaySeconds");
		ITEMONJOIN = cfg.getBoolean("itemOnJoin");
		// The delay is inserted once, at load time: with delaySeconds 2 the text ends "every §c2
		// seconds.", and each & becomes the § colour prefix.
		DELAY_MESSAGE = cfg.getString("delayMessage").replace("&", "§").replace("%sec%", DELAY + "");
		GUN_EQUIPPED = cfg.getString("gunSelected").replace("&", "§");
	}

	public static Main getInstance() {
		return instance;
	}

}
