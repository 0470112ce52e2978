// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	private final Inventory inventory;
	private final ItemStack item;

	public InventoryClickEvent(Player player, Inventory inventory, int slot) {
		this.player = player;
		this.inventory = inventory;
		item = inventory.getItem(slot);
	}

	public Player getWhoClicked() { return player; }
	/**
	 * Bukkit gives the view's top inventory here, not the one clicked.
	 */
	public Inventory getInventory() { return inventory; }
	public ItemStack getCurrentItem() { return item; }
}
