package net.minecraft;

/** Stand-in for Minecraft's AllayEntity (class_7298), in the game's class hierarchy. Not the game's code. */
public class class_7298 extends class_1314 {
    public class_7298(class_1937 world) {
        super(world);
    }
}
