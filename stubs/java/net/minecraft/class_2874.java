package net.minecraft;

/** Stand-in for Minecraft's DimensionType (class_2874): here only whether it has sky light. Not the game's code. */
public record class_2874(boolean comp_642) {
}
