package net.minecraft;

/** Stand-in for Minecraft's Block (class_2248): one state a block, and its registry entry. Not the game's code. */
public class class_2248 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2680 method_9564() {
        return defaultState;
    }

    public class_6880.class_6883<class_2248> method_40142() {
        return class_7923.field_41175.reference(this);
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
