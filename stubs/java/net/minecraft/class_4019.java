package net.minecraft;

/** Stand-in for Minecraft's FoxEntity (class_4019), in the game's class hierarchy. Not the game's code. */
public class class_4019 extends class_1429 {
    public class_4019(class_1937 world) {
        super(world);
    }
}
