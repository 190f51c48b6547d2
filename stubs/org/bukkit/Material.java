// Stand-in for the Bukkit API.

package org.bukkit;

import org.bukkit.block.data.BlockData;

/**
 * Only a few of Bukkit's materials exist here.
 */
public enum Material {
    NETHERITE_SWORD, DIAMOND_PICKAXE, ENCHANTED_GOLDEN_APPLE, NETHERITE_CHESTPLATE, NETHERITE_LEGGINGS,
    NETHERITE_HELMET, DIAMOND, DIAMOND_BLOCK, DIAMOND_ORE, NETHERITE_BLOCK, IRON_INGOT, IRON_BLOCK, IRON_ORE,
    GOLD_INGOT, GOLD_BLOCK, GOLD_ORE, TOTEM_OF_UNDYING;

    public BlockData createBlockData() {
        return () -> this;
    }
}
