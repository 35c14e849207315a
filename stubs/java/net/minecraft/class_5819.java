package net.minecraft;

import java.util.Random;

/** Stand-in for Minecraft's Random (class_5819), on java.util.Random. Not the game's code. */
public class class_5819 {
    private final Random random = new Random();

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public double method_43058() {
        return random.nextDouble();
    }
}
