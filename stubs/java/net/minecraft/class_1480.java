package net.minecraft;

/** Stand-in for Minecraft's WaterCreatureEntity (class_1480), in the game's class hierarchy. Not the game's code. */
public abstract class class_1480 extends class_1314 {
    protected class_1480(class_1937 world) {
        super(world);
    }
}
