// Stand-in for the Bukkit API.

package org.bukkit.structure;

import org.bukkit.NamespacedKey;

public interface StructureManager {
    Structure loadStructure(NamespacedKey key);
}
