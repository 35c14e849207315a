package net.minecraft;

/** Stand-in for Minecraft's ClientPlayerEntity (class_746), in the game's class hierarchy. Not the game's code. */
public class class_746 extends class_1657 {
    public class_746(class_638 world) {
        super(world);
    }
}
