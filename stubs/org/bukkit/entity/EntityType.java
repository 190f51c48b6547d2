// Stand-in for the Bukkit API.

package org.bukkit.entity;

public enum EntityType {
    WITHER, CREEPER, ZOMBIE, PRIMED_TNT, COD, WITHER_SKULL
}
