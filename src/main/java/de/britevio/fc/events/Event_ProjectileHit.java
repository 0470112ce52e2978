/*
 * Plays impact effects wherever a snowball or ender pearl lands. Snowballs get lava pops, hearts
 * and a meow; pearls get sparks, portal particles and a bark. Only the entity type is checked, so
 * every projectile of these two kinds triggers it, not just the ones fired by the gun.
 */
package de.britevio.fc.events;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class Event_ProjectileHit implements Listener {

	@EventHandler
	public void on(ProjectileHitEvent e) {
		if(e.getEntityType() == EntityType.SNOWBALL) {
			e.getEntity().getWorld().playEffect(e.getEntity().getLocation(), Effect.LAVA_POP, 3);
			e.getEntity().getWorld().playEffect(e.getEntity().getLocation(), Effect.HEART, 3);
			e.getEntity().getWorld().playSound(e.getEntity().getLocation(), Sound.CAT_MEOW, 0.8f, 0.8f);
		}
		if(e.getEntityType() == EntityType.ENDER_PEARL) {
			e.getEntity().getWorld().playEffect(e.getEntity().getLocation(), Effect.FIREWORKS_SPARK, 5);
			e.getEntity().getWorld().playEffect(e.getEntity().getLocation(), Effect.PORTAL, 3);
			e.getEntity().getWorld().playSound(e.getEntity().getLocation(), Sound.WOLF_BARK, 0.8f, 0.8f);
		}
	}
	
}
