// Stand-in for the Bukkit API.

package org.bukkit.structure;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.block.structure.Mirror;
import org.bukkit.block.structure.StructureRotation;

/**
 * Only place, of Bukkit's Structure methods.
 */
public interface Structure {
    void place(Location location, boolean includeEntities, StructureRotation rotation, Mirror mirror, int palette,
            float integrity, Random random);
}
