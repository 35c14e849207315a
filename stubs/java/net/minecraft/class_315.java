package net.minecraft;

/** Stand-in for Minecraft's GameOptions (class_315): the jump key. Not the game's code. */
public class class_315 {
    public final class_304 field_1903 = new class_304();
}
