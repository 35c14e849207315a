/*
 * Tests the mod's start as Game runs it through the loader. It checks that the sixteen effects sit
 * in the registry under berbers_brews ids and that the config file exists. It also covers the
 * client tick's jump flags in BerbersBrewsClient, silence muting an entity's own sounds, the
 * outline colour each entity class gets, and the declared datagen entrypoint. The last helper is
 * shared with EffectsTest.
 */
package net.lorbetia.berbersbrews;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.lorbetia.berbersbrews.effect.ModEffects;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1420;
import net.minecraft.class_1427;
import net.minecraft.class_1429;
import net.minecraft.class_1480;
import net.minecraft.class_1510;
import net.minecraft.class_1588;
import net.minecraft.class_1606;
import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4019;
import net.minecraft.class_4760;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_7298;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** The start as the loader runs it, the client tick handler, the mixin and data generation. */
class StartTest {
    private final class_3218 world = Game.serverWorld();

    @Test
    void startRegistersTheSixteenEffectsAndWritesTheConfig() {
        Map<String, class_6880<class_1291>> effects = Map.ofEntries(Map.entry("able", ModEffects.ABLE), Map.entry("recall", ModEffects.RECALL),
                Map.entry("silence", ModEffects.SILENCE), Map.entry("sonar", ModEffects.SONAR), Map.entry("teleport", ModEffects.TELEPORT),
                Map.entry("amethyst_perception", ModEffects.AMETHYST_PERCEPTION), Map.entry("coal_perception", ModEffects.COAL_PERCEPTION),
                Map.entry("copper_perception", ModEffects.COPPER_PERCEPTION), Map.entry("diamond_perception", ModEffects.DIAMOND_PERCEPTION),
                Map.entry("emerald_perception", ModEffects.EMERALD_PERCEPTION), Map.entry("gold_perception", ModEffects.GOLD_PERCEPTION),
                Map.entry("iron_perception", ModEffects.IRON_PERCEPTION), Map.entry("lapis_perception", ModEffects.LAPIS_PERCEPTION),
                Map.entry("misc_perception", ModEffects.MISC_PERCEPTION), Map.entry("netherite_perception", ModEffects.NETHERITE_PERCEPTION),
                Map.entry("redstone_perception", ModEffects.REDSTONE_PERCEPTION));
        // A registry lookup by id must return the same effect object that the entry holds.
        effects.forEach((name, entry) -> assertEquals(entry.comp_349(),
                class_7923.field_41174.method_10223(class_2960.method_60655("berbers_brews", name)), name));
        // distinct over the unwrapped effects proves that no two names share one effect.
        assertEquals(16, effects.values().stream().map(class_6880::comp_349).distinct().count());
        // Game's temporary directory starts empty, so the file can exist only if the start wrote
        // it.
        assertTrue(Files.exists(Game.configFile()));
    }

    @Test
    void clientTickCopiesTheJumpKeyWhileThereIsAPlayer() {
        class_310 client = new class_310();
        client.field_1724 = new class_746(new class_638(new class_2874(true), -64, 384));
        client.field_1690.field_1903.method_23481(true);
        // The first tick with the key held sets both flags.
        client.method_1574();
        assertTrue(BerbersBrewsClient.isJumping);
        assertTrue(BerbersBrewsClient.hasJumped);
        // A second tick with the key still held keeps isJumping but clears hasJumped, so one press
        // is answered once.
        client.method_1574();
        assertTrue(BerbersBrewsClient.isJumping);
        assertFalse(BerbersBrewsClient.hasJumped, "a press is answered once");
        client.field_1690.field_1903.method_23481(false);
        // After release, isJumping turns false.
        client.method_1574();
        assertFalse(BerbersBrewsClient.isJumping);

        // With no player, the tick changes nothing: both flags stay false from the release
        // although the key is held again.
        client.field_1724 = null;
        client.field_1690.field_1903.method_23481(true);
        client.method_1574();
        assertFalse(BerbersBrewsClient.isJumping, "no player: the flags keep their values");
        assertFalse(BerbersBrewsClient.hasJumped);
    }

    @Test
    void silenceMutesTheEntitysOwnSoundsAndOccludesVibrations() {
        class_1588 mob = new class_1588(world) {
        };
        // Without silence, the sound keeps its volume of 0.8 and method_33189 reports false.
        mob.method_5783(class_3417.field_14890, 0.8F, 1.3F);
        assertEquals(0.8F, last(world).volume());
        assertFalse(mob.method_33189());

        mob.method_6092(new class_1293(ModEffects.SILENCE, 100, 0));
        // With silence, the sound is still recorded, but its volume is 0 while pitch 1.3 is kept,
        // and method_33189 turns true.
        mob.method_5783(class_3417.field_14890, 0.8F, 1.3F);
        assertEquals(0.0F, last(world).volume());
        assertEquals(1.3F, last(world).pitch());
        assertTrue(mob.method_33189());
    }

    @Test
    void outlineColourFollowsTheOrderOfTheChecks() {
        int red = 0xFF0000;
        int green = 0x00FF00;
        // Ten pairs, the most Map.of accepts; each new entity is a separate key.
        Map<class_1297, Integer> expected = Map.of(
                new class_1588(world) {
                }, red,
                new class_4760(world), red, // passive, but hoglin is checked first
                new class_4019(world), green,
                new class_1480(world) {
                }, green,
                new class_1606(world), red, // a golem, but shulker is checked first
                new class_1427(world) {
                }, green,
                new class_7298(world), green,
                new class_1420(world), green,
                new class_1510(world), red,
                new class_3222(world), 0xFFFFFF);
        // The message is the superclass name, which for the anonymous subclasses is the class
        // under test.
        expected.forEach((entity, colour) -> assertEquals(colour, entity.method_22861(), entity.getClass().getSuperclass().getSimpleName()));
        // A class_1308 subclass outside the map gets red.
        assertEquals(red, new class_1308(world) {
        }.method_22861());
        // A class_1429 subclass gets green.
        assertEquals(green, new class_1429(world) {
        }.method_22861());
    }

    @Test
    void dataGenerationRunsTheDeclaredEntrypoint() {
        // Exactly one fabric-datagen entrypoint is declared, and it is a
        // BerbersBrewsDataGenerator.
        List<Object> ran = FabricLoader.getInstance().runEntrypoints("fabric-datagen");
        assertEquals(1, ran.size());
        assertInstanceOf(BerbersBrewsDataGenerator.class, ran.get(0));
    }

    /**
     * The most recent sound or event. An empty list gives get(-1), which throws
     * IndexOutOfBoundsException.
     */
    static class_1937.Played last(class_1937 world) {
        return world.played.get(world.played.size() - 1);
    }
}
