/*
 * Checks the eleven perception effects in client worlds. A static block registers nine ore blocks
 * and an amethyst block and gives them tags. One test places these together with nine existing
 * blocks and checks which positions each effect chimes at. Others check range, timing, and that a
 * server world stays silent. The tick helper clears the played list, sets the time, and ticks a
 * new player at 0, 0, 0 once, so each check sees only one tick's sounds.
 */
package net.lorbetia.berbersbrews;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.lorbetia.berbersbrews.effect.ModEffects;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_638;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** The eleven perception effects, each on its own, around a player in a client world. */
class PerceptionTest {
    /** Blocks that vanilla has and the stand-in's Blocks does not, registered and tagged as vanilla data does. */
    private static final Map<String, class_2248> VANILLA = new HashMap<>();

    static {
        // Each ore is registered as minecraft:<ore>_ore and tagged with minecraft:<ore>_ores and
        // c:ores. field_22109 gets only c:ores. amethyst_block is registered with no tag.
        class_6862<class_2248> commonOres = tag("c", "ores");
        for (String ore : new String[] {"coal", "iron", "copper", "gold", "redstone", "emerald", "lapis", "diamond", "nether_quartz"}) {
            class_2248 block = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", ore + "_ore"), new class_2248());
            VANILLA.put(ore, block);
            block.method_40142().method_40235(List.of(tag("minecraft", ore + "_ores"), commonOres));
        }
        class_2246.field_22109.method_40142().method_40235(List.of(commonOres));
        VANILLA.put("amethyst", class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", "amethyst_block"), new class_2248()));
    }

    /**
     * A block tag key under the block registry's key.
     */
    private static class_6862<class_2248> tag(String namespace, String path) {
        return class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_60655(namespace, path));
    }

    @Test
    void eachEffectSoundsOnlyAtItsOwnBlocks() {
        class_638 world = new class_638(new class_2874(true), -64, 384);
        // Ten blocks from VANILLA plus nine existing ones, 19 in all.
        List<class_2248> blocks = new ArrayList<>(VANILLA.values());
        blocks.addAll(List.of(class_2246.field_10201, class_2246.field_10234, class_2246.field_10381, class_2246.field_10441,
                class_2246.field_22108, class_2246.field_22109, class_2246.field_10034, class_2246.field_10380, class_2246.field_23880));
        Map<class_2248, class_2338> at = new HashMap<>();
        for (int i = 0; i < blocks.size(); i++) {
            // spread over x, y and z within range 8: the distances differ, and so the pitches
            class_2338 pos = new class_2338(i % 5 * 2 - 4, i / 5 * 2 - 3, i % 3 * 3 - 4);
            // For example, i = 7 gives 7 % 5 * 2 - 4 = 0, 7 / 5 * 2 - 3 = -1 and 7 % 3 * 3 - 4 =
            // -1, so the block is at 0, -1, -1. The pair (i % 5, i / 5) differs for each i below
            // 20, so no two blocks share a position. The farthest a block can be is 4, 3, 4 in
            // size, well inside 8.
            at.put(blocks.get(i), pos);
            world.method_8501(pos, blocks.get(i).method_9564());
        }
        expect(world, at, ModEffects.AMETHYST_PERCEPTION, VANILLA.get("amethyst"));
        // Besides its own registered block, coal also hears field_10381. Iron, copper and amethyst
        // hear just their registered block, and netherite hears field_22109 and field_22108.
        expect(world, at, ModEffects.COAL_PERCEPTION, VANILLA.get("coal"), class_2246.field_10381);
        expect(world, at, ModEffects.COPPER_PERCEPTION, VANILLA.get("copper"));
        expect(world, at, ModEffects.DIAMOND_PERCEPTION, VANILLA.get("diamond"), class_2246.field_10201);
        expect(world, at, ModEffects.EMERALD_PERCEPTION, VANILLA.get("emerald"), class_2246.field_10234);
        expect(world, at, ModEffects.GOLD_PERCEPTION, VANILLA.get("gold"), class_2246.field_23880);
        expect(world, at, ModEffects.IRON_PERCEPTION, VANILLA.get("iron"));
        expect(world, at, ModEffects.LAPIS_PERCEPTION, VANILLA.get("lapis"), class_2246.field_10441);
        expect(world, at, ModEffects.MISC_PERCEPTION, VANILLA.get("nether_quartz"), class_2246.field_10034);
        expect(world, at, ModEffects.NETHERITE_PERCEPTION, class_2246.field_22109, class_2246.field_22108);
        expect(world, at, ModEffects.REDSTONE_PERCEPTION, VANILLA.get("redstone"), class_2246.field_10380);
    }

    private static void expect(class_638 world, Map<class_2248, class_2338> at, class_6880<class_1291> effect, class_2248... expected) {
        Set<String> heard = new TreeSet<>();
        // Amplifier 0 and time 0; the set comparison below needs every expected block to be heard
        // in this single tick.
        for (class_1937.Played played : tick(world, effect, 0, 0)) {
            // Floors each coordinate to get back the block position, since the range test shows
            // sounds placed at block centres (3.5 for the block at x 3).
            class_2338 pos = new class_2338((int) Math.floor(played.pos().field_1352), (int) Math.floor(played.pos().field_1351), (int) Math.floor(played.pos().field_1350));
            assertEquals(class_3417.field_26980, played.event());
            assertEquals(class_3419.field_15245, played.category());
            // Pitch is 2 minus distance / 10. For example, the block at 0, -1, -1 is at about
            // 1.414, so its pitch is about 1.859.
            assertEquals(2 - (float) BerbersBrews.calcDistance(new class_2338(0, 0, 0), pos) / 10, played.pitch(), 1e-6);
            heard.add(pos.toString());
        }
        Set<String> want = new TreeSet<>();
        for (class_2248 block : expected) {
            want.add(at.get(block).toString());
        }
        // Compares sorted sets of position strings, so a missing or extra block fails the test
        // while order and repeats do not.
        assertEquals(want, heard, effect.toString());
    }

    /** One tick of a player at 0, 0, 0 with the effect; what it played. */
    private static List<class_1937.Played> tick(class_1937 world, class_6880<class_1291> effect, int amplifier, long time) {
        // Cleared first because the same world is ticked again by later calls.
        world.played.clear();
        world.setTime(time);
        // method_8608 picks the player class that matches the world, so the server-world test
        // ticks a class_3222.
        class_1309 player = world.method_8608() ? new class_746((class_638) world) : new class_3222((class_3218) world);
        // A duration of 100 keeps the effect active during the single tick.
        player.method_6092(new class_1293(effect, 100, amplifier));
        player.method_5773();
        return world.played;
    }

    @Test
    void rangeGrowsWithTheAmplifierAndCloseBlocksSoundMoreOften() {
        class_638 world = new class_638(new class_2874(true), -64, 384);
        // Blocks at 8,8,8 (distance about 13.9), 9,0,0 (distance 9), 0,-16,0 (distance 16) and
        // 12,12,0 (about 16.97).
        world.method_8501(new class_2338(8, 8, 8), class_2246.field_10201.method_9564());
        world.method_8501(new class_2338(9, 0, 0), class_2246.field_10201.method_9564());
        world.method_8501(new class_2338(0, -16, 0), class_2246.field_10201.method_9564());
        world.method_8501(new class_2338(12, 12, 0), class_2246.field_10201.method_9564());
        // With amplifier 0, 8,8,8 sounds although its distance is about 13.9, while 9,0,0 at
        // distance 9 does not, so the range of 8 limits each axis separately.
        assertEquals(1, tick(world, ModEffects.DIAMOND_PERCEPTION, 0, 0).size(), "range 8: only the block at 8, 8, 8");
        // Amplifier 1: the three blocks within distance 16 sound, and 12,12,0 at about 16.97 does
        // not, although each of its axes is within 16.
        assertEquals(3, tick(world, ModEffects.DIAMOND_PERCEPTION, 1, 0).size(), "range 16, to a distance of 16");

        world = new class_638(new class_2874(true), -64, 384);
        world.method_8501(new class_2338(3, 0, 0), class_2246.field_10201.method_9564());
        world.method_8501(new class_2338(0, 4, 0), class_2246.field_10201.method_9564());
        // Blocks at distance 3 and 4. At time 5 the first sound is the block at distance 3 (x
        // 3.5), at time 6 the block at distance 4 (y 4.5), and at time 7 there is none.
        assertEquals(3.5, tick(world, ModEffects.DIAMOND_PERCEPTION, 0, 5).get(0).pos().field_1352, "every 5th time at distance 3");
        assertEquals(4.5, tick(world, ModEffects.DIAMOND_PERCEPTION, 0, 6).get(0).pos().field_1351, "every 6th time at distance 4");
        assertTrue(tick(world, ModEffects.DIAMOND_PERCEPTION, 0, 7).isEmpty());
    }

    @Test
    void nothingSoundsOnAServerWorld() {
        // A diamond block next to a server player plays nothing.
        class_3218 world = Game.serverWorld();
        world.method_8501(new class_2338(1, 0, 0), class_2246.field_10201.method_9564());
        assertTrue(tick(world, ModEffects.DIAMOND_PERCEPTION, 0, 0).isEmpty());
    }
}
