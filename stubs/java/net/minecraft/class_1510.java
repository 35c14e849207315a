package net.minecraft;

/** Stand-in for Minecraft's EnderDragonEntity (class_1510), in the game's class hierarchy. Not the game's code. */
public class class_1510 extends class_1308 {
    public class_1510(class_1937 world) {
        super(world);
    }
}
