// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerTeleportEvent extends Event {
	/**
	 * Only two of Bukkit's causes, and no from or to location.
	 */
	public enum TeleportCause { ENDER_PEARL, PLUGIN }

	private final TeleportCause cause;

	public PlayerTeleportEvent(Player player, TeleportCause cause) {
		this.player = player;
		this.cause = cause;
	}

	public TeleportCause getCause() { return cause; }
}
