// Stand-in for the Bukkit API.

package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.StandInServer;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    /**
     * Latest server, not the plugin's own.
     */
    public final Server getServer() {
        return StandInServer.current;
    }

    public void onEnable() {
    }
}
