// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;
import org.bukkit.event.Event;

/**
 * Extends Event directly; Bukkit's extends EntityEvent.
 */
public class ProjectileHitEvent extends Event {
	private final Projectile projectile;

	public ProjectileHitEvent(Projectile projectile) { this.projectile = projectile; }

	public Projectile getEntity() { return projectile; }
	public EntityType getEntityType() { return projectile.type; }
}
