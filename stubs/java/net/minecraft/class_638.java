package net.minecraft;

/** Stand-in for Minecraft's ClientWorld (class_638). Not the game's code. */
public class class_638 extends class_1937 {
    public class_638(class_2874 dimension, int bottomY, int height) {
        super(true, dimension, bottomY, height);
    }
}
