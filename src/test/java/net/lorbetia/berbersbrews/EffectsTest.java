/*
 * Tests able, recall and teleport on worlds built with Game. Able runs in a client world, where a
 * client tick copies the jump key first. Recall and teleport run in both modes of Game.apply: a
 * one-tick class_1293 or a direct call to method_5564, selected by the boolean parameter.
 * Positions are compared as the string form of the position vector. Sounds are checked through the
 * last entry of the world's played list.
 */
package net.lorbetia.berbersbrews;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;

import net.lorbetia.berbersbrews.effect.ModEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1510;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2874;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4019;
import net.minecraft.class_5712;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Able, Recall and Teleport as the game applies them. */
class EffectsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own world and an empty
     * played list. Using Game here also ensures the mod has started before any effect is used.
     */
    private final class_3218 world = Game.serverWorld();

    @Test
    void ableClimbsAWallWhileJumpIsHeld() {
        class_638 clientWorld = new class_638(new class_2874(true), -64, 384);
        class_310 client = new class_310();
        class_746 player = new class_746(clientWorld);
        // With this player set on the client, the client tick below copies the jump key.
        client.field_1724 = player;
        player.method_6092(new class_1293(ModEffects.ABLE, 100, 0));
        // A non-player with able, used to show that the climb does not apply to it.
        class_1588 mob = new class_1588(clientWorld) {
        };
        mob.method_6092(new class_1293(ModEffects.ABLE, 100, 0));
        mob.field_5976 = true;

        // Jump held plus one client tick, so the player ticks after this see the key as pressed.
        client.field_1690.field_1903.method_23481(true);
        client.method_1574();
        // Not against a wall, the vertical velocity stays at the -0.3 that velocityAfterTick sets.
        assertEquals(-0.3, velocityAfterTick(player, false, false), "not against a wall");
        // Against a wall with jump held, vertical velocity becomes 0.4, while x 0.1 and z 0.2 are
        // kept, as the next two checks confirm.
        assertEquals(0.4, velocityAfterTick(player, true, false));
        assertEquals(0.1, player.method_18798().field_1352, "horizontal velocity is kept");
        assertEquals(0.2, player.method_18798().field_1350);
        // Sneaking against the wall gives exactly 0.0.
        assertEquals(0.0, velocityAfterTick(player, true, true), "sneaking holds still");
        // The mob, which is not a player, keeps -0.3 even against a wall.
        assertEquals(-0.3, velocityAfterTick(mob, true, false), "not a player");

        // The release reaches the player only after another client tick.
        client.field_1690.field_1903.method_23481(false);
        client.method_1574();
        assertEquals(-0.3, velocityAfterTick(player, true, false), "jump released");
    }

    /**
     * Each call resets the velocity to 0.1, -0.3, 0.2 and sets both flags, so no earlier call
     * carries over. It then ticks once and returns the vertical component.
     */
    private static double velocityAfterTick(class_1309 entity, boolean againstWall, boolean sneaking) {
        entity.method_18800(0.1, -0.3, 0.2);
        entity.field_5976 = againstWall;
        entity.method_5660(sneaking);
        entity.method_5773();
        return entity.method_18798().field_1351;
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void recallSendsPlayersPetsAndOthersHome(boolean instant) {
        class_3222 player = new class_3222(world);
        player.method_5814(5.5, 64, 5.5);
        // Respawn point 20, 64, -20; the player should land at the centre of that block, 20.5, 64,
        // -19.5.
        player.method_26284(null, new class_2338(20, 64, -20), 0, true, false);
        // field_6017 is set to 4 here and must be 0 after recall.
        player.field_6017 = 4;
        Game.apply(ModEffects.RECALL, player, instant);
        assertAt(player, 20.5, 64, -19.5);
        assertEquals(0, player.field_6017);
        // The recall sound is field_14716 in field_15248, at the player's new position and at
        // volume 0.25.
        assertSound(world, class_3417.field_14716, class_3419.field_15248, player);
        assertEquals(0.25F, StartTest.last(world).volume());

        // A pet linked to the player by method_6170 is sent to the player's respawn point, and
        // method_24345 then reports true.
        class_1321 pet = new class_1321(world) {
        };
        pet.method_5814(-5.5, 64, 3.5);
        pet.method_6170(player);
        Game.apply(ModEffects.RECALL, pet, instant);
        assertTrue(pet.method_24345(), "the pet sits");
        assertAt(pet, 20.5, 64, -19.5);

        // the world spawn is on a pillar: the mob lands on top of it
        world.method_8554(new class_2338(10, 64, 10), 0);
        // Blocks at 10, 64..66, 10 stand on the floor at y 63, so the first free y is 67. The mob
        // has no respawn point of its own and lands at 10.5, 67, 10.5 on top of them.
        Game.fill(world, 10, 64, 10, 10, 66, 10, class_2246.field_10340);
        class_1588 mob = new class_1588(world) {
        };
        mob.method_5814(-30.5, 64, 30.5);
        Game.apply(ModEffects.RECALL, mob, instant);
        assertAt(mob, 10.5, 67, 10.5);
        assertSound(world, class_3417.field_14716, class_3419.field_15248, mob);
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void recallMovesNothingOnTheClientNorTheDragon(boolean instant) {
        // A player in a client world: recall neither moves it nor records a sound.
        class_746 clientPlayer = new class_746(new class_638(new class_2874(true), -64, 384));
        clientPlayer.method_5814(5.5, 64, 5.5);
        Game.apply(ModEffects.RECALL, clientPlayer, instant);
        assertAt(clientPlayer, 5.5, 64, 5.5);
        assertTrue(clientPlayer.method_37908().played.isEmpty());

        // The class_1510 entity also keeps its position, and nothing is recorded in the server
        // world.
        class_1510 dragon = new class_1510(world);
        dragon.method_5814(5.5, 80, 5.5);
        Game.apply(ModEffects.RECALL, dragon, instant);
        assertAt(dragon, 5.5, 80, 5.5);
        assertTrue(world.played.isEmpty());
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void teleportLandsNearbyAndIsHeard(boolean instant) {
        class_1588 mob = new class_1588(world) {
        };
        mob.method_5814(0.5, 64, 0.5);
        // Gives the mob a rider through method_5804; after teleport, method_5765 must report
        // false.
        mob.method_5804(new class_1588(world) {
        });
        // field_6017 is set to 4 and must read 0 after teleport.
        mob.field_6017 = 4;
        Game.apply(ModEffects.TELEPORT, mob, instant);
        // The landing must be within 32 blocks of the start in x and z, and at y 64, on top of the
        // floor.
        assertTrue(Math.abs(mob.method_23317() - 0.5) <= 32 && Math.abs(mob.method_23321() - 0.5) <= 32, mob.toString());
        assertEquals(64, mob.method_23318());
        assertFalse(mob.method_5765(), "the rider stops riding");
        assertEquals(0, mob.field_6017);
        // The first entry is the game event from field_39446, recorded at the starting x of 0.5;
        // the last entry is the sound at the new position.
        class_1937.Played event = world.played.get(0);
        assertEquals(class_5712.field_39446.comp_349(), event.event());
        assertEquals(0.5, event.pos().field_1352);
        assertSound(world, class_3417.field_14890, class_3419.field_15248, mob);

        // A class_4019 entity gets field_24630 in field_15254 instead of the usual sound.
        class_4019 fox = new class_4019(world);
        fox.method_5814(0.5, 64, 0.5);
        Game.apply(ModEffects.TELEPORT, fox, instant);
        assertSound(world, class_3417.field_24630, class_3419.field_15254, fox);
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void teleportUnderARoofEndsUnderOpenSky(boolean instant) {
        // A roof at y 70 over the whole floor. The mob ends at y 71 on the roof, and method_8311
        // must confirm that landing block.
        Game.fill(world, -40, 70, -40, 40, 70, 40, class_2246.field_10340);
        class_1588 mob = new class_1588(world) {
        };
        mob.method_5814(0.5, 64, 0.5);
        Game.apply(ModEffects.TELEPORT, mob, instant);
        assertEquals(71, mob.method_23318(), mob.toString());
        assertTrue(world.method_8311(mob.method_24515()));
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void teleportWithNoGroundAnywhereStays(boolean instant) {
        // A world with no blocks: no landing is found, the mob stays where it is and nothing is
        // played.
        class_3218 empty = new class_3218(new class_2874(true), -64, 384);
        class_1588 mob = new class_1588(empty) {
        };
        mob.method_5814(0.5, 64, 0.5);
        Game.apply(ModEffects.TELEPORT, mob, instant);
        assertAt(mob, 0.5, 64, 0.5);
        assertTrue(empty.played.isEmpty());
    }

    @Test
    void teleportUnderARoofWithNoSkyBelowTheTopStays() {
        // A floor at y 0 and a roof at y 63 leave no open sky below the top, so teleport has to
        // give up. The preemptive timeout turns an endless search into a failure after 10 seconds.
        class_3218 cave = new class_3218(new class_2874(true), 0, 64);
        Game.fill(cave, -40, 0, -40, 40, 0, 40, class_2246.field_10340);
        Game.fill(cave, -40, 63, -40, 40, 63, 40, class_2246.field_10340);
        class_1588 mob = new class_1588(cave) {
        };
        mob.method_5814(0.5, 1, 0.5);
        // Only the class_1293 path is run here.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> Game.apply(ModEffects.TELEPORT, mob, false));
        assertAt(mob, 0.5, 1, 0.5);
    }

    /**
     * Compares string forms, so the coordinates and their formatting must match exactly.
     */
    private static void assertAt(class_1309 entity, double x, double y, double z) {
        assertEquals(new class_243(x, y, z).toString(), entity.method_19538().toString());
    }

    /**
     * Checks the world's most recent entry: sound, category, and a position equal to the entity's
     * current position.
     */
    private static void assertSound(class_1937 world, class_3414 sound, class_3419 category, class_1309 at) {
        class_1937.Played played = StartTest.last(world);
        assertEquals(sound, played.event());
        assertEquals(category, played.category());
        assertEquals(at.method_19538().toString(), played.pos().toString());
    }
}
