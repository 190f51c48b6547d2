// Stand-in for the Bukkit API.

package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

/**
 * Unlike Bukkit's, no block list, yield or cancelling.
 */
public class EntityExplodeEvent {
    private final Entity entity;
    private final Location location;

    public EntityExplodeEvent(Entity entity, Location location) {
        this.entity = entity;
        this.location = location;
    }

    public Entity getEntity() {
        return entity;
    }

    public Location getLocation() {
        return location;
    }
}
