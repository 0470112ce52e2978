/*
 * Handles clicks in the gun menu, recognised by its title: every such click is cancelled, and
 * clicking a snowball or bone stores projectile 1 or 2 for the player in the plugin's
 * ACTIVE_PROJECTILE map and announces the chosen gun.
 */
package de.britevio.fc.events;

import de.britevio.fc.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Event_InventoryClick implements Listener {

	@EventHandler
	public void on(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		// Gun menu: nothing can be taken out of it
		if (e.getInventory().getName().equals("§8Select Gun")) {
			e.setCancelled(true);

			// An empty slot gives no item, so nothing is chosen.
			if (e.getCurrentItem() != null) {
				if (e.getCurrentItem().getType() == Material.SNOW_BALL) {
					Main.getInstance().ACTIVE_PROJECTILE.put(p, 1);
					p.sendMessage(Main.getInstance().GUN_EQUIPPED.replace("%gun%", "Meowballs"));
				}
				if (e.getCurrentItem().getType() == Material.BONE) {
					Main.getInstance().ACTIVE_PROJECTILE.put(p, 2);
					p.sendMessage(Main.getInstance().GUN_EQUIPPED.replace("%gun%", "EnderWoofs"));
				}
			}
		}
	}

}
