// Bukkit stand-in: slots, printed with the title.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getName() { return title; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	/**
	 * A full inventory throws here; Bukkit returns the leftover items.
	 */
	public void addItem(ItemStack item) { items[Arrays.asList(items).indexOf(null)] = item; }

	@Override
	public String toString() {
		String text = title;
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				text += "\n  " + slot + ": " + items[slot];
			}
		}
		return text;
	}
}
