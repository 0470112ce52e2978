/*
 * Cancels every teleport caused by an ender pearl, so pearls fired from the gun, or thrown any
 * other way, do not move the player.
 */
package de.britevio.fc.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;

public class Event_PlayerTeleport implements Listener {

	@EventHandler
	public void on(PlayerTeleportEvent e) {
		if(e.getCause() == PlayerTeleportEvent.TeleportCause.ENDER_PEARL) {
			e.setCancelled(true);
		}
	}
	
}
