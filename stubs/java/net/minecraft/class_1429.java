package net.minecraft;

/** Stand-in for Minecraft's AnimalEntity (class_1429), in the game's class hierarchy. Not the game's code. */
public abstract class class_1429 extends class_1296 {
    protected class_1429(class_1937 world) {
        super(world);
    }
}
