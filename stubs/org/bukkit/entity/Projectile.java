// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.Server.Location;

public class Projectile {
	public final EntityType type;

	public Projectile(EntityType type) { this.type = type; }

	/**
	 * The server serves as the world here; Bukkit returns a World.
	 */
	public Server getWorld() { return Bukkit.getServer(); }
	public Location getLocation() { return new Location(); }
}
