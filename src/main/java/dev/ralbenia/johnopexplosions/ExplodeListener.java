/*
 * Reacts to each entity explosion whose entity is not a wither skull by rolling two random
 * outcomes one tick later at the blast location. The outcomes include dropping enchanted gear, a
 * golden apple or a totem, spawning mobs or primed TNT, turning the block there to diamond or
 * netherite, raining ore items, falling blocks or cod, or passing a structure name to
 * StructureUtil. The handler only checks the entity type and schedules a runnable. That runnable
 * reads nothing from the event but its location, and maps each independent 0–99 draw onto an
 * ascending chain of thresholds.
 */
package dev.ralbenia.johnopexplosions;

import dev.ralbenia.johnopexplosions.utils.ItemBuilder;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class ExplodeListener implements Listener {

    @EventHandler
    public void onExplode(EntityExplodeEvent e){
        // Explosions of wither skulls, such as those fired by the withers spawned below, are
        // skipped, so they do not each start another pair of rolls; creepers and TNT spawned here
        // still trigger new rounds.
        if(!(e.getEntity() instanceof WitherSkull)) {
            // The anonymous runnable keeps a reference to the event and reads its location after
            // the handler has returned.
            BukkitRunnable br = new BukkitRunnable() {
                @Override
                public void run() {
                    // Two random outcomes per explosion
                    for (int x = 0; x < 2; x++) {

                        // A fresh Random is built on each of the two passes, and that same
                        // instance also drives the scatter offsets and the structure call in that
                        // pass.
                        Random random = new Random();
                        // The result is 0–99 and the first threshold it does not exceed wins. Most
                        // bands cover five values, but 0–5 has six, 51–58 has eight, 59–60 has
                        // two, 71–80 has ten and 96–99 has four. For example, 57 fails every test
                        // up to 50 and lands on the netherite block.
                        int randomNumber = random.nextInt(100);

                        if (5 >= randomNumber) {
                            e.getLocation().getWorld().dropItemNaturally(e.getLocation(), ItemBuilder.of(Material.NETHERITE_SWORD).enchantment(Enchantment.DAMAGE_ALL, 10).enchantment(Enchantment.LOOT_BONUS_MOBS, 10).build());
                        } else if (10 >= randomNumber) {
                            for (int i = 0; i < 3; i++) {
                                // Three withers spawn at the same point.
                                e.getLocation().getWorld().spawnEntity(e.getLocation(), EntityType.WITHER);
                            }
                        } else if (15 >= randomNumber) {
                            e.getLocation().getWorld().dropItemNaturally(e.getLocation(), ItemBuilder.of(Material.DIAMOND_PICKAXE).enchantment(Enchantment.DIG_SPEED, 10).enchantment(Enchantment.LOOT_BONUS_BLOCKS, 10).build());
                        } else if (20 >= randomNumber) {
                            for (int i = 0; i < 10; i++) {
                                e.getLocation().getWorld().spawnEntity(e.getLocation(), EntityType.CREEPER);
                            }
                        } else if (25 >= randomNumber) {
                            e.getLocation().getWorld().dropItemNaturally(e.getLocation(), new ItemStack(Material.ENCHANTED_GOLDEN_APPLE));
                        } else if (30 >= randomNumber) {
                            e.getLocation().getWorld().dropItemNaturally(e.getLocation(), ItemBuilder.of(Material.NETHERITE_CHESTPLATE).enchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 10).enchantment(Enchantment.MENDING, 1).build());
                        } else if (35 >= randomNumber) {
                            e.getLocation().getWorld().dropItemNaturally(e.getLocation(), ItemBuilder.of(Material.NETHERITE_LEGGINGS).enchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 10).enchantment(Enchantment.MENDING, 1).build());
                        } else if (40 >= randomNumber) {
                            e.getLocation().getWorld().dropItemNaturally(e.getLocation(), ItemBuilder.of(Material.NETHERITE_HELMET).enchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 10).enchantment(Enchantment.MENDING, 1).build());
                        } else if (45 >= randomNumber) {
                            for (int i = 0; i < 10; i++) {
                                e.getLocation().getWorld().spawnEntity(e.getLocation(), EntityType.ZOMBIE);
                            }
                        } else if (50 >= randomNumber) {
                            // The block at the explosion location itself is replaced, not one
                            // beside it.
                            e.getLocation().getBlock().setType(Material.DIAMOND_BLOCK);
                        } else if (58 >= randomNumber) {
                            e.getLocation().getBlock().setType(Material.NETHERITE_BLOCK);
                        } else if (60 >= randomNumber) {
                            // Five primed TNT are placed three blocks up in a plus shape. clone()
                            // is needed because add() changes the Location it is called on, and
                            // skipping it would shift the event's own location.
                            e.getLocation().getWorld().spawnEntity(e.getLocation().clone().add(0, 3, 0), EntityType.PRIMED_TNT);
                            e.getLocation().getWorld().spawnEntity(e.getLocation().clone().add(1, 3, 0), EntityType.PRIMED_TNT);
                            e.getLocation().getWorld().spawnEntity(e.getLocation().clone().add(-1, 3, 0), EntityType.PRIMED_TNT);
                            e.getLocation().getWorld().spawnEntity(e.getLocation().clone().add(0, 3, 1), EntityType.PRIMED_TNT);
                            e.getLocation().getWorld().spawnEntity(e.getLocation().clone().add(0, 3, -1), EntityType.PRIMED_TNT);
                        } else if (65 >= randomNumber) {
                            for (int i = 0; i < 50; i++) {
                                // chance is 1–3 with equal odds, so the final else-if below always
                                // matches when the first two fail.
                                int chance = random.nextInt(3) + 1;
                                // 15 - nextInt(30) gives an offset of -14 to 15 (nextInt 0 gives
                                // +15, nextInt 29 gives -14), and the height is 10–59 blocks above
                                // the blast.
                                Location l = e.getLocation().clone().add(15 - random.nextInt(30), 10 + random.nextInt(50), 15 - random.nextInt(30));
                                if (1 >= chance) {
                                    l.getWorld().dropItemNaturally(l, new ItemStack(Material.DIAMOND));
                                } else if (2 >= chance) {
                                    // l.getBlock().getLocation() snaps the point to whole-block
                                    // coordinates before the falling block is spawned.
                                    l.getWorld().spawnFallingBlock(l.getBlock().getLocation(), Material.DIAMOND_BLOCK.createBlockData());
                                } else if (3 >= chance) {
                                    l.getWorld().spawnFallingBlock(l.getBlock().getLocation(), Material.DIAMOND_ORE.createBlockData());
                                }
                            }
                        } else if (70 >= randomNumber) {
                            for (int i = 0; i < 50; i++) {
                                int chance = random.nextInt(3) + 1;
                                Location l = e.getLocation().clone().add(15 - random.nextInt(30), 10 + random.nextInt(50), 15 - random.nextInt(30));
                                if (1 >= chance) {
                                    l.getWorld().dropItemNaturally(l, new ItemStack(Material.IRON_INGOT));
                                } else if (2 >= chance) {
                                    l.getWorld().spawnFallingBlock(l.getBlock().getLocation(), Material.IRON_BLOCK.createBlockData());
                                } else if (3 >= chance) {
                                    l.getWorld().spawnFallingBlock(l.getBlock().getLocation(), Material.IRON_ORE.createBlockData());
                                }
                            }
                        } else if (80 >= randomNumber) {
                            for (int i = 0; i < 50; i++) {
                                int chance = random.nextInt(3) + 1;
                                Location l = e.getLocation().clone().add(15 - random.nextInt(30), 10 + random.nextInt(50), 15 - random.nextInt(30));
                                if (1 >= chance) {
                                    l.getWorld().dropItemNaturally(l, new ItemStack(Material.GOLD_INGOT));
                                } else if (2 >= chance) {
                                    l.getWorld().spawnFallingBlock(l.getBlock().getLocation(), Material.GOLD_BLOCK.createBlockData());
                                } else if (3 >= chance) {
                                    l.getWorld().spawnFallingBlock(l.getBlock().getLocation(), Material.GOLD_ORE.createBlockData());
                                }
                            }
                        } else if (85 >= randomNumber) {
                            for (int i = 0; i < 50; i++) {
                                // The cod use a lower height band of 10–39 blocks, with the same
                                // -14 to 15 horizontal spread.
                                Location l = e.getLocation().clone().add(15 - random.nextInt(30), 10 + random.nextInt(30), 15 - random.nextInt(30));
                                l.getWorld().spawnEntity(l, EntityType.COD);
                            }
                        } else if (90 >= randomNumber) {
                            // The pass's Random, a structure key and the blast location are handed
                            // to StructureUtil.
                            StructureUtil.spawnStructure(random, "end_city", e.getLocation());
                        } else if (95 >= randomNumber) {
                            StructureUtil.spawnStructure(random, "ruined_portal", e.getLocation());
                        } else if (100 >= randomNumber) {
                            // This band covers 96–99, and since nextInt(100) never exceeds 99,
                            // every roll reaches one branch of the chain.
                            e.getLocation().getWorld().dropItemNaturally(e.getLocation(), new ItemStack(Material.TOTEM_OF_UNDYING));
                        }
                    }
                }
            };
            // The one-tick delay, owned by the plugin's static instance, makes the outcomes happen
            // after the explosion event has been handled, not while it is still being processed.
            br.runTaskLater(JohnOPExplosions.plugin, 1L);
        }
    }

}
