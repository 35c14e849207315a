package net.minecraft;

/** Stand-in for Minecraft's HoglinEntity (class_4760), in the game's class hierarchy. Not the game's code. */
public class class_4760 extends class_1429 {
    public class_4760(class_1937 world) {
        super(world);
    }
}
