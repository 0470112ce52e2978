/*
 * On join, gives a player the default projectile (1, snowballs) unless they already have an entry.
 * If itemOnJoin is set, it also adds a named blaze rod, which the interact listener treats as the
 * gun.
 */
package de.britevio.fc.events;

import de.britevio.fc.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Event_PlayerJoin implements Listener {

	@EventHandler
	public void on(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		// Set gun projectile
		if(!Main.getInstance().ACTIVE_PROJECTILE.containsKey(p)) {
			Main.getInstance().ACTIVE_PROJECTILE.put(p, 1);
		}
		
		// Gun item
		if (Main.getInstance().ITEMONJOIN) {
			List<String> lore = new ArrayList<String>();
			lore.add(" ");
			lore.add("§7Richt-click to shoot awesome");
			lore.add("§7things! Left-click to open the");
			lore.add("§7selection menu!");
			lore.add(" ");
			lore.add("§b▶ Hold and richt-click to FIRE");

			ItemStack item = new ItemStack(Material.BLAZE_ROD);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName("§c§lFunGun §8- §eMeowballs");
			meta.setLore(lore);
			item.setItemMeta(meta);

			// addItem is called on every join, whether or not the player already holds one.
			p.getInventory().addItem(item);
		}
	}
	 
}
