package net.minecraft;

/** Stand-in for Minecraft's GolemEntity (class_1427), in the game's class hierarchy. Not the game's code. */
public abstract class class_1427 extends class_1314 {
    protected class_1427(class_1937 world) {
        super(world);
    }
}
