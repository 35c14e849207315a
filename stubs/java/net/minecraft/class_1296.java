package net.minecraft;

/** Stand-in for Minecraft's PassiveEntity (class_1296), in the game's class hierarchy. Not the game's code. */
public abstract class class_1296 extends class_1314 {
    protected class_1296(class_1937 world) {
        super(world);
    }
}
