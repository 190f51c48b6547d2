/*
 * Builds an ItemStack by chaining: of wraps a new stack of one material, each enchantment call
 * adds to that stack and returns the same builder, and build returns the held stack itself, so
 * enchantments added after build still change it.
 */
package dev.ralbenia.johnopexplosions.utils;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class ItemBuilder {

    private final ItemStack item;

    private ItemBuilder(ItemStack item) {
        this.item = item;
    }

    public static ItemBuilder of(Material material) {
        return new ItemBuilder(new ItemStack(material));
    }

    public ItemBuilder enchantment(Enchantment enchantment, int level) {
        // Unsafe, since the levels go above the vanilla maximum, which addEnchantment refuses.
        item.addUnsafeEnchantment(enchantment, level);
        return this;
    }

    public ItemStack build() {
        return item;
    }

}
