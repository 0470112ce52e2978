// Bukkit stand-in.
package org.bukkit.entity;

public enum EntityType {
	SNOWBALL, ENDER_PEARL
}
