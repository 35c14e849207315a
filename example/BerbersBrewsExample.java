/*
 * Runs the mod from start to finish and prints what each part did. It points the loader at a game
 * directory, runs the main and client entrypoints, and prints where the config file lives. It then
 * builds a world like Game.serverWorld, where a player gets teleport and recall and a mob gets
 * silence. A separate client world with its own player then tries diamond perception and able over
 * one client tick and one player tick. After each part it prints the sounds that world recorded in
 * its played list.
 */
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.lorbetia.berbersbrews.effect.ModEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2874;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * The game's part, and no more: starts the mod through the loader stand-in, builds a small world
 * with a player, gives some of the mod's effects, ticks, and prints what happened.
 */
public class BerbersBrewsExample {
    public static void main(String[] args) {
        // The first argument, if given, is the game directory; otherwise target/run is used. It is
        // set before any entrypoint runs, because registerConfigs resolves its file from the
        // loader's config directory.
        FabricLoader.getInstance().setGameDir(Path.of(args.length > 0 ? args[0] : "target/run"));
        FabricLoader.getInstance().runEntrypoints("main");
        FabricLoader.getInstance().runEntrypoints("client");
        System.out.println("config written to " + FabricLoader.getInstance().getConfigDir().resolve("berbers_brews.properties"));

        // Built the same way as Game.serverWorld builds a world for the tests.
        class_3218 world = new class_3218(new class_2874(true), -64, 384);
        // Lays a floor of field_10340 at y 63, 81 by 81 blocks (x and z from -40 to 40 inclusive).
        // The player at y 64 stands on it, and teleport has ground to land on; EffectsTest shows
        // that a world without ground leaves the mob where it was.
        for (int x = -40; x <= 40; x++) {
            for (int z = -40; z <= 40; z++) {
                world.method_8501(new class_2338(x, 63, z), class_2246.field_10340.method_9564());
            }
        }
        class_3222 player = new class_3222(world);
        player.method_5814(0.5, 64, 0.5);
        // Sets the respawn point to 20, 64, -20; recall sends the player to the centre of that
        // block, 20.5, 64, -19.5.
        player.method_26284(null, new class_2338(20, 64, -20), 0, true, false);

        String before = player.method_19538().toString();
        // A one-tick teleport; EffectsTest expects a landing within 32 blocks in x and z, at y 64
        // on this floor.
        player.method_6092(new class_1293(ModEffects.TELEPORT, 1, 0));
        System.out.println("teleport: player moved from " + before + " to " + player.method_19538());
        player.method_6092(new class_1293(ModEffects.RECALL, 1, 0));
        System.out.println("recall: player is back at their respawn point " + player.method_19538());

        // The empty braces make an anonymous subclass, the same form the tests use for a plain
        // mob.
        class_1588 zombie = new class_1588(world) {
        };
        // Silence lasts 200 ticks, so it is still active when the sound below plays.
        zombie.method_6092(new class_1293(ModEffects.SILENCE, 200, 0));
        zombie.method_5783(class_3417.field_14890, 1.0F, 1.0F);
        // The sound is still recorded but at volume 0, and the outline colour of a plain
        // class_1588 is 0xFF0000, as StartTest checks.
        System.out.println("silence: a mob's own sound reaches the world at volume " + world.played.get(world.played.size() - 1).volume()
                + "; outline colour " + Integer.toHexString(zombie.method_22861()));
        printPlayed(world);

        // A separate client world; PerceptionTest shows that perception effects play nothing on a
        // server world.
        class_638 clientWorld = new class_638(new class_2874(true), -64, 384);
        // The player stands in block 0, 64, 0, so this field_10201 block is at distance 3, inside
        // the range of 8.
        clientWorld.method_8501(new class_2338(3, 64, 0), class_2246.field_10201.method_9564());
        // PerceptionTest hears a block at distance 3 at time 5, and 10 is also a multiple of 5.
        clientWorld.setTime(10);
        class_310 client = new class_310();
        class_746 clientPlayer = new class_746(clientWorld);
        clientPlayer.method_5814(0.5, 64, 0.5);
        // The client tick copies the jump key only while a player is set, as StartTest checks.
        client.field_1724 = clientPlayer;
        clientPlayer.method_6092(new class_1293(ModEffects.DIAMOND_PERCEPTION, 200, 0));
        clientPlayer.method_6092(new class_1293(ModEffects.ABLE, 200, 0));
        // Marks the player as against a wall, the flag EffectsTest sets for that case.
        clientPlayer.field_5976 = true;
        // Hold jump, then run one client tick so the held key reaches BerbersBrewsClient before
        // the player ticks.
        client.field_1690.field_1903.method_23481(true);
        client.method_1574();
        // One player tick runs both effects. Against a wall with jump held, EffectsTest expects a
        // vertical velocity of 0.4 from able.
        clientPlayer.method_5773();
        System.out.println("able: against a wall holding jump, vertical velocity " + clientPlayer.method_18798().field_1351);
        printPlayed(clientWorld);
    }

    /**
     * Prints every recorded entry in list order; the list is left as it is.
     */
    private static void printPlayed(class_1937 world) {
        for (class_1937.Played played : world.played) {
            System.out.println("  heard " + played);
        }
    }
}
