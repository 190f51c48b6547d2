// Stand-in for a Minecraft server: its plugin manager, scheduler, one world and structure manager.

package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.structure.Structure;
import org.bukkit.structure.StructureManager;

public class StandInServer implements Server, PluginManager, World, StructureManager {
    public static StandInServer current;

    public final List<String> log = new ArrayList<>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long tick;

    public StandInServer() {
        current = this;
    }

    // Loads the plug-in that plugin.yml names, as a server does from its plugins/ folder.
    public void load() throws Exception {
        String yml = new String(getClass().getResourceAsStream("/plugin.yml").readAllBytes());
        String main = yml.replaceAll("(?s).*\nmain: *(\\S+).*", "$1");
        ((JavaPlugin) Class.forName(main).getConstructor().newInstance()).onEnable();
    }

    public void explode(EntityType type, Location location) throws Exception {
        // Calls every @EventHandler method whose parameter accepts the event, in registration
        // order with no priority ordering, unlike Bukkit, which orders handlers by priority; no
        // blocks or entities around the blast are affected.
        EntityExplodeEvent event = new EntityExplodeEvent(entity(type), location);
        for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
                handler.getKey().invoke(handler.getValue(), event);
            }
        }
    }

    public void tick() {
        tick++;
        List<Runnable> due = new ArrayList<>();
        tasks.entrySet().removeIf(task -> task.getValue() <= tick && due.add(task.getKey()));
        due.forEach(Runnable::run);
    }

    public BukkitTask runTaskLater(Runnable task, long delay) {
        tasks.put(task, tick + delay);
        return new BukkitTask() {};
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.put(method, listener);
            }
        }
    }

    @Override
    public Item dropItemNaturally(Location location, ItemStack item) {
        log("drop " + item, location);
        return new Item() {};
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        log("spawn " + type, location);
        return entity(type);
    }

    private Entity entity(EntityType type) {
        return type == EntityType.WITHER_SKULL ? new WitherSkull() {} : new Entity() {};
    }

    @Override
    public FallingBlock spawnFallingBlock(Location location, BlockData data) {
        log("falling " + data.getMaterial(), location);
        return new FallingBlock() {};
    }

    @Override
    public Block getBlockAt(Location location) {
        Location corner = new Location(this, Math.floor(location.x), Math.floor(location.y), Math.floor(location.z));
        return new Block() {
            @Override
            public void setType(Material type) {
                log("block " + type, corner);
            }

            @Override
            public Location getLocation() {
                return corner.clone();
            }
        };
    }

    @Override
    public Structure loadStructure(NamespacedKey key) {
        // Any key yields a structure that only logs its placement, whereas Bukkit's loadStructure
        // gives null for a key with no saved structure.
        return (location, entities, rotation, mirror, palette, integrity, random) -> log("structure " + key, location);
    }

    private void log(String change, Location location) {
        log.add(change + " at " + location.x + " " + location.y + " " + location.z);
    }

    // Arguments: groups of TYPE X Y Z, one explosion each, then one tick.
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.load();
        for (int i = 0; i + 3 < args.length; i += 4) {
            server.explode(EntityType.valueOf(args[i]), new Location(server, Double.parseDouble(args[i + 1]),
                    Double.parseDouble(args[i + 2]), Double.parseDouble(args[i + 3])));
        }
        server.tick();
        server.log.forEach(System.out::println);
    }
}
