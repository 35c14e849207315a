package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's StatusEffect (class_1291): the hooks an effect overrides, with vanilla defaults. Not the game's code. */
public class class_1291 {
    protected class_1291(class_4081 category, int color) {
    }

    public boolean method_5572(class_1309 entity, int amplifier) {
        return true;
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    public boolean method_5561() {
        return false;
    }

    public void method_52520(class_1309 entity, int amplifier) {
    }

    public void method_5564(@Nullable class_1297 source, @Nullable class_1297 attacker, class_1309 target, int amplifier, double proximity) {
        method_5572(target, amplifier);
    }
}
