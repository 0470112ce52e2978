// Bukkit stand-in.
package org.bukkit;

public enum Sound {
	CAT_MEOW, WOLF_BARK
}
