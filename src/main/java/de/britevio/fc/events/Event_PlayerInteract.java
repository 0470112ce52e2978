/*
 * Handles clicks made while holding a blaze rod. A right-click by a player with fc.use fires five
 * projectiles of the chosen kind and starts a per-player cooldown. A left-click opens a two-item
 * selection menu. The cooldown lives in WAITING, which a delayed scheduler task clears DELAY
 * seconds later. The projectile kind is read from the shared map on the plugin instance.
 */
package de.britevio.fc.events;

import de.britevio.fc.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Event_PlayerInteract implements Listener {

	/**
	 * Players currently on cooldown. Both the event handler and the sync task that change this
	 * list run on the server's main thread.
	 */
	private List<Player> WAITING = new ArrayList<Player>();

	@EventHandler
	public void on(PlayerInteractEvent e) {
		final Player p = e.getPlayer();

		if (p.getItemInHand() != null) {
			if (p.getItemInHand().getType() == Material.BLAZE_ROD) {
				// Firing
				if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					if (p.hasPermission("fc.use")) {
						// A click during the cooldown only sends the message and does not extend
						// the wait.
						if (WAITING.contains(p)) {
							p.sendMessage(Main.getInstance().DELAY_MESSAGE);
						} else {
							WAITING.add(p);
							
							// No entry counts as 1. 1 fires five snowballs, and any other
							// value fires five ender pearls.
							if(Main.getInstance().ACTIVE_PROJECTILE.getOrDefault(p, 1) == 1) {
								p.launchProjectile(Snowball.class);
								p.launchProjectile(Snowball.class);
								p.launchProjectile(Snowball.class);
								p.launchProjectile(Snowball.class);
								p.launchProjectile(Snowball.class);
							} else {
								p.launchProjectile(EnderPearl.class);
								p.launchProjectile(EnderPearl.class);
								p.launchProjectile(EnderPearl.class);
								p.launchProjectile(EnderPearl.class);
								p.launchProjectile(EnderPearl.class);
							}
							
							// Scheduler delays count ticks at 20 per second, so the default of 2
							// seconds gives 40 ticks; with 0 the entry is cleared on the next
							// tick.
							Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
								
								@Override
								public void run() {
									WAITING.remove(p);
								}
							}, Main.getInstance().DELAY * 20L);
						}
					}
				}

				// Inventory
				if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) {
					// 18 slots make two rows of nine, and only slots 0 and 1 are filled.
					Inventory inv = Bukkit.createInventory(null, 18, "§8Select Gun");

					List<String> lore1 = new ArrayList<>();
					lore1.add(" ");
					lore1.add("§7Meow.");
					lore1.add(" ");
					lore1.add("§b▶ Click to equip Meowballs");

					List<String> lore2 = new ArrayList<>();
					lore2.add(" ");
					lore2.add("§7Who let the dogs out?");
					lore2.add(" ");
					lore2.add("§b▶ Click to equip EnderWoofs");

					inv.setItem(0, getItemStack(Material.SNOW_BALL, 0, "§a§lMeowballs", lore1, 1));
					inv.setItem(1, getItemStack(Material.BONE, 0, "§a§lEnderWoofs", lore2, 1));

					p.openInventory(inv);
				}
			}
		}
	}

	/**
	 * Builds a named item with lore; damage is narrowed to short and used as the item's data
	 * value.
	 */
	private ItemStack getItemStack(Material material, int damage, String name, List<String> lore, int amount) {
		ItemStack item = new ItemStack(material, amount, (short) damage);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

}
