// Stand-in for the Bukkit API.

package org.bukkit;

import org.bukkit.structure.StructureManager;

public final class Bukkit {
    public static StructureManager getStructureManager() {
        return StandInServer.current;
    }
}
