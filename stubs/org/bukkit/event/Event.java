// Bukkit stand-in, with Cancellable and the player of player events.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	protected Player player;
	public boolean cancelled;
	public Player getPlayer() { return player; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
