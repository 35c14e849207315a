package net.minecraft;

/** Stand-in for Minecraft's BlockPos (class_2338). Not the game's code. */
public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10069(int x, int y, int z) {
        // Always builds a new position, unlike the game, which returns the same one for a zero
        // offset.
        return new class_2338(method_10263() + x, method_10264() + y, method_10260() + z);
    }

    public class_243 method_61082() {
        return new class_243(method_10263() + 0.5, method_10264(), method_10260() + 0.5);
    }
}
