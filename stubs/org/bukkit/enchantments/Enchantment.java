// Stand-in for the Bukkit API.

package org.bukkit.enchantments;

public enum Enchantment {
    DAMAGE_ALL, LOOT_BONUS_MOBS, DIG_SPEED, LOOT_BONUS_BLOCKS, PROTECTION_ENVIRONMENTAL, MENDING
}
