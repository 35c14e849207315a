package net.lorbetia.berbersbrews;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_6880;

/** The game's part for the tests: starts the mod once, as the loader does, and builds worlds. */
final class Game {
    static {
        try {
            FabricLoader.getInstance().setGameDir(Files.createTempDirectory("berbers_brews"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        FabricLoader.getInstance().runEntrypoints("main");
        FabricLoader.getInstance().runEntrypoints("client");
    }

    private Game() {
    }

    static Path configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("berbers_brews.properties");
    }

    /** An overworld-like server world (sky light, y -64 to 319) with a stone floor at y 63 within 40 of 0, 0. */
    static class_3218 serverWorld() {
        class_3218 world = new class_3218(new class_2874(true), -64, 384);
        fill(world, -40, 63, -40, 40, 63, 40, class_2246.field_10340);
        return world;
    }

    static void fill(class_1937 world, int x1, int y1, int z1, int x2, int y2, int z2, class_2248 block) {
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = z1; z <= z2; z++) {
                    world.method_8501(new class_2338(x, y, z), block.method_9564());
                }
            }
        }
    }

    /** Gives an instant effect as the game does: by addStatusEffect (onApplied), or by applyInstantEffect. */
    static void apply(class_6880<class_1291> effect, class_1309 entity, boolean instant) {
        if (instant) {
            effect.comp_349().method_5564(null, null, entity, 0, 1.0);
        } else {
            entity.method_6092(new class_1293(effect, 1, 0));
        }
    }
}
