package net.minecraft;

/** Stand-in for Minecraft's ServerWorld (class_3218). Not the game's code. */
public class class_3218 extends class_1937 {
    public class_3218(class_2874 dimension, int bottomY, int height) {
        super(false, dimension, bottomY, height);
    }

    public int method_32819() {
        return height;
    }

    public void method_8554(class_2338 pos, float angle) {
        spawnPos = pos;
    }
}
