/*
 * Places one template piece of a named structure at a location: spawnStructure picks a piece
 * uniformly from PIECES with the caller's Random, loads it through the structure manager and
 * places it with entities, no rotation or mirror, palette 0 and full integrity.
 */
package dev.ralbenia.johnopexplosions;

import java.util.List;
import java.util.Map;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.block.structure.Mirror;
import org.bukkit.block.structure.StructureRotation;

public class StructureUtil {

    // The server holds each structure as template pieces under minecraft:<name>/<piece>.
    private static final Map<String, List<String>> PIECES = Map.of(
            "end_city", List.of("base_floor", "fat_tower_base", "ship", "tower_base"),
            "ruined_portal", List.of("portal_1", "portal_2", "portal_3", "portal_4", "portal_5",
                    "portal_6", "portal_7", "portal_8", "portal_9", "portal_10"));

    public static void spawnStructure(Random random, String name, Location location) {
        List<String> pieces = PIECES.get(name);
        // For end_city, nextInt(4) = 2 picks ship, giving minecraft:end_city/ship; a name absent
        // from PIECES makes pieces null and this line throws NullPointerException.
        String piece = pieces.get(random.nextInt(pieces.size()));
        Bukkit.getStructureManager().loadStructure(NamespacedKey.minecraft(name + "/" + piece))
                .place(location, true, StructureRotation.NONE, Mirror.NONE, 0, 1.0f, random);
    }

}
