package net.minecraft;

/** Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect, its time left and amplifier. Not the game's code. */
public class class_1293 {
    private final class_6880<class_1291> type;
    private final int amplifier;
    private int duration;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5578() {
        return amplifier;
    }

    /** One tick: applies the effect when it asks to, counts down; false once it has ended. */
    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) {
        if (duration > 0 && type.comp_349().method_5552(duration, amplifier) && !type.comp_349().method_5572(entity, amplifier)) {
            return false;
        }
        return --duration > 0;
    }
}
