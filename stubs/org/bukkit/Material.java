// Bukkit stand-in.
package org.bukkit;

public enum Material {
	BLAZE_ROD, SNOW_BALL, BONE
}
