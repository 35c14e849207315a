/*
 * Holds position, velocity, world and vehicle as plain fields that the setters overwrite, with
 * none of the game's movement or collision logic.
 */
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's Entity (class_1297): world, position, velocity, riding and the few hooks the mod uses. Not the game's code. */
public abstract class class_1297 {
    private class_1937 world;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean sneaking;
    private @Nullable class_1297 vehicle;
    private final class_5819 random = new class_5819();
    public boolean field_5976;
    public float field_6017;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public void method_5773() {
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_1937 method_5770() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /**
     * Always succeeds, without the game's riding checks and without adding this entity to the
     * vehicle's passengers.
     */
    public boolean method_5804(class_1297 vehicle) {
        this.vehicle = vehicle;
        return true;
    }

    public boolean method_5765() {
        return vehicle != null;
    }

    public void method_5848() {
        vehicle = null;
    }

    public void method_38785() {
        field_6017 = 0;
    }

    public class_5819 method_59922() {
        return random;
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    /**
     * The game's Entity skips this sound when the entity is silent, but this stub has no silent
     * flag.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        method_37908().method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }

    public boolean method_33189() {
        return false;
    }

    public int method_22861() {
        return 16777215;
    }

    /** Moves to the target's world and position. */
    public @Nullable class_1297 method_5731(class_5454 target) {
        world = target.comp_2820();
        method_5814(target.comp_2821().field_1352, target.comp_2821().field_1351, target.comp_2821().field_1350);
        target.comp_2864().onTransition(this);
        return this;
    }

    /** The free spot on top of the column at pos; pos itself when the column is empty. */
    public class_2338 method_14245(class_3218 world, class_2338 pos) {
        for (int y = world.method_31607() + world.method_32819() - 1; y >= world.method_31607(); y--) {
            class_2338 top = new class_2338(pos.method_10263(), y, pos.method_10260());
            if (!world.isAir(top)) {
                return top.method_10069(0, 1, 0);
            }
        }
        return pos;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + method_19538();
    }
}
