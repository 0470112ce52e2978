// Minecraft server stand-in: starts the plug-in; is its plugin manager, scheduler and world; plays the console.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Runnable, Long> tasks = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private long now;

	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, String> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(plugin.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	public Server getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Calls every public @EventHandler method whose first parameter accepts the event;
				// a failing handler throws out of here, whereas Bukkit logs the error and goes on.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}

	/**
	 * Returns no id, unlike Bukkit; only a wait command reaching the due tick runs it.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) { tasks.put(task, now + ticks); }

	public void run(String line) {
		String[] a = line.split(" ");
		Player p = players.get(a.length > 1 ? a[1] : "");
		switch (a[0]) {
		case "join" -> {
			p = players.computeIfAbsent(a[1], Player::new);
			callEvent(new PlayerJoinEvent(p));
			System.out.println(a[1] + " joined, inventory:" + p.getInventory());
		}
		case "op" -> p.op = true;
		case "right" -> callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
		case "left" -> callEvent(new PlayerInteractEvent(p, Action.LEFT_CLICK_AIR));
		case "click" -> p.click(Integer.parseInt(a[2]));
		case "wait" -> {
			now += Long.parseLong(a[1]);
			new HashMap<>(tasks).forEach((task, due) -> {
				if (due <= now) {
					tasks.remove(task);
					task.run();
				}
			});
		}
		default -> System.out.println("Unknown command: " + line);
		}
	}

	public void playEffect(Location location, Effect effect, int data) { System.out.println("effect " + effect + " " + data); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("sound " + sound + " " + volume + " " + pitch); }

	// The world has no positions
	public static class Location {
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(new Server()::run);
	}
}
