// Stand-in for the Bukkit API.

package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Material type) {
        this.type = type;
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    // The stand-in world logs a drop as its material and enchantments.
    @Override
    public String toString() {
        return enchantments.isEmpty() ? type.name() : type + " " + enchantments;
    }
}
