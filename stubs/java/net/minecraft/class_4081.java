package net.minecraft;

/** Stand-in for Minecraft's StatusEffectCategory (class_4081). Not the game's code. */
public enum class_4081 {
    field_18271,
    field_18272,
    field_18273
}
