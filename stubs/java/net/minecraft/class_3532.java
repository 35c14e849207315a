package net.minecraft;

/** Stand-in for Minecraft's MathHelper (class_3532). Not the game's code. */
public final class class_3532 {
    private class_3532() {
    }

    public static double method_15350(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }
}
