// Stand-in for the Bukkit API.

package org.bukkit.block.structure;

public enum Mirror {
    NONE
}
