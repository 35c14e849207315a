package net.minecraft;

/** Stand-in for Minecraft's ItemStack (class_1799): only named by a signature of the mod. Not the game's code. */
public final class class_1799 {
}
