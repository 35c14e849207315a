package net.minecraft;

/** Stand-in for Minecraft's ShulkerEntity (class_1606), in the game's class hierarchy. Not the game's code. */
public class class_1606 extends class_1427 {
    public class_1606(class_1937 world) {
        super(world);
    }
}
