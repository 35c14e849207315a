package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity (class_1657). Not the game's code. */
public abstract class class_1657 extends class_1309 {
    protected class_1657(class_1937 world) {
        super(world);
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15248;
    }
}
