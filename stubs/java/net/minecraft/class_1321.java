package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's TameableEntity (class_1321): tamed, owner, sitting. Not the game's code. */
public abstract class class_1321 extends class_1429 {
    private boolean tamed;
    private boolean sitting;
    private @Nullable class_1309 owner;

    protected class_1321(class_1937 world) {
        super(world);
    }

    public boolean method_6181() {
        return tamed;
    }

    /**
     * updateAttributes is ignored here, while the game refreshes tamed attributes when it is true.
     */
    public void method_6173(boolean tamed, boolean updateAttributes) {
        this.tamed = tamed;
    }

    public void method_6170(class_1657 player) {
        method_6173(true, true);
        owner = player;
    }

    public @Nullable class_1309 method_35057() {
        return owner;
    }

    public boolean method_24345() {
        return sitting;
    }

    public void method_24346(boolean sitting) {
        this.sitting = sitting;
    }
}
