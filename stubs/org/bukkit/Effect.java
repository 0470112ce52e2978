// Bukkit stand-in.
package org.bukkit;

public enum Effect {
	LAVA_POP, HEART, FIREWORKS_SPARK, PORTAL
}
