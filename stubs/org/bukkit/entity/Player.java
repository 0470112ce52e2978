// Bukkit stand-in: an op has every permission; a projectile lands at once.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.*;

public class Player {
	private final String name;
	private final Inventory inventory = new Inventory(36, "");
	private Inventory open = inventory;
	public boolean op;

	public Player(String name) { this.name = name; }

	public Inventory getInventory() { return inventory; }
	/**
	 * Always slot 0, where Bukkit gives the selected hotbar slot.
	 */
	public ItemStack getItemInHand() { return inventory.getItem(0); }
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println(name + " < " + message); }

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println(name + " opened " + inventory);
	}

	public void click(int slot) {
		InventoryClickEvent event = new InventoryClickEvent(this, open, slot);
		Bukkit.getServer().callEvent(event);
		if (!event.cancelled) {
			System.out.println(name + " took " + open.getItem(slot));
			open.setItem(slot, null);
		}
	}

	/**
	 * Returns nothing, unlike Bukkit; every class but Snowball launches an ender pearl.
	 */
	public void launchProjectile(Class<?> type) {
		Projectile projectile = new Projectile(type == Snowball.class ? EntityType.SNOWBALL : EntityType.ENDER_PEARL);
		System.out.println(name + " launched " + projectile.type);
		Bukkit.getServer().callEvent(new ProjectileHitEvent(projectile));
		if (type == EnderPearl.class) {
			teleport(PlayerTeleportEvent.TeleportCause.ENDER_PEARL);
		}
	}

	public void teleport(PlayerTeleportEvent.TeleportCause cause) {
		PlayerTeleportEvent event = new PlayerTeleportEvent(this, cause);
		Bukkit.getServer().callEvent(event);
		System.out.println(name + (event.cancelled ? " stayed" : " teleported"));
	}
}
