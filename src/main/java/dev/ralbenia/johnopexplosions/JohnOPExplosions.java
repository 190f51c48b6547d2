/*
 * Stores the enabled instance in plugin before registering the listener, so plugin is already set
 * whenever an ExplodeListener handler runs.
 */
package dev.ralbenia.johnopexplosions;

import org.bukkit.plugin.java.JavaPlugin;

public class JohnOPExplosions extends JavaPlugin {

    // ExplodeListener schedules its work under this plug-in.
    public static JohnOPExplosions plugin;

    @Override
    public void onEnable() {
        plugin = this;
        getServer().getPluginManager().registerEvents(new ExplodeListener(), this);
    }

}
