package net.minecraft;

/** Stand-in for Minecraft's HostileEntity (class_1588), in the game's class hierarchy. Not the game's code. */
public abstract class class_1588 extends class_1314 {
    protected class_1588(class_1937 world) {
        super(world);
    }
}
