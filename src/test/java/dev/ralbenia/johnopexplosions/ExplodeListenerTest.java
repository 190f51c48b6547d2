/*
 * Runs the plug-in inside a simulated server loaded from plugin.yml, fires explosions and ticks,
 * then checks the server's change log. The tests expect a creeper blast to change nothing until
 * the next tick and a wither skull to change nothing at all. Over many creeper blasts, they also
 * expect an enchanted netherite sword to drop and an end city or ruined portal piece to be placed,
 * both exactly at the blast location.
 */
package dev.ralbenia.johnopexplosions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Location;
import org.bukkit.StandInServer;
import org.bukkit.entity.EntityType;
import org.junit.Before;
import org.junit.Test;

public class ExplodeListenerTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer();
        server.load();
    }

    // Each explosion rolls twice, so a few hundred make every outcome near certain.
    private void explodeMany() throws Exception {
        for (int i = 0; i < 300; i++) {
            server.explode(EntityType.CREEPER, new Location(server, 0.5, 64, 0.5));
        }
        server.tick();
    }

    @Test
    public void creeperChangesWorldOnNextTickWitherSkullNever() throws Exception {
        server.explode(EntityType.WITHER_SKULL, new Location(server, 8, 64, 8));
        server.tick();
        assertTrue(server.log.isEmpty());
        server.explode(EntityType.CREEPER, new Location(server, 0, 64, 0));
        assertTrue(server.log.isEmpty());
        server.tick();
        assertFalse(server.log.isEmpty());
    }

    @Test
    public void swordDropsWithItsEnchantmentsAtTheBlast() throws Exception {
        explodeMany();
        // The expected text is ItemStack.toString, the material and then its enchantment map in
        // insertion order, followed by the location's three doubles.
        assertTrue(server.log.contains("drop NETHERITE_SWORD {DAMAGE_ALL=10, LOOT_BONUS_MOBS=10} at 0.5 64.0 0.5"));
    }

    @Test
    public void structurePieceIsPlacedAtTheBlast() throws Exception {
        explodeMany();
        assertTrue(server.log.stream().anyMatch(
                line -> line.matches("structure minecraft:(end_city|ruined_portal)/\\w+ at 0.5 64.0 0.5")));
    }

}
