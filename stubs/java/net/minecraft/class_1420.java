package net.minecraft;

/** Stand-in for Minecraft's BatEntity (class_1420), in the game's class hierarchy. Not the game's code. */
public class class_1420 extends class_1308 {
    public class_1420(class_1937 world) {
        super(world);
    }
}
