package net.minecraft;

/** Stand-in for Minecraft's MobEntity (class_1308), in the game's class hierarchy. Not the game's code. */
public abstract class class_1308 extends class_1309 {
    protected class_1308(class_1937 world) {
        super(world);
    }
}
