package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player with a respawn point, in one dimension. Not the game's code. */
public class class_3222 extends class_1657 {
    private @Nullable class_2338 spawnPoint;

    public class_3222(class_3218 world) {
        super(world);
    }

    /** The dimension is not kept: the stand-in has one. */
    public void method_26284(@Nullable class_5321<class_1937> dimension, @Nullable class_2338 pos, float angle, boolean forced, boolean sendMessage) {
        spawnPoint = pos;
    }

    /** The respawn point, or a free spot at the world spawn when none is set. */
    public class_5454 method_60590(boolean alive, class_5454.class_9823 postDimensionTransition) {
        class_3218 world = (class_3218) method_5770();
        class_2338 pos = spawnPoint != null ? spawnPoint : method_14245(world, world.method_43126());
        return new class_5454(world, pos.method_61082(), new class_243(0, 0, 0), 0.0F, 0.0F, false, postDimensionTransition);
    }
}
