// Stand-in for the Bukkit API.

package org.bukkit;

import org.bukkit.block.Block;

public class Location implements Cloneable {
    private final World world;
    /**
     * Package-visible so StandInServer reads them directly; Bukkit's fields are private.
     */
    double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    @Override
    public Location clone() {
        return new Location(world, x, y, z);
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public Block getBlock() {
        return world.getBlockAt(this);
    }
}
