package net.minecraft;

/** Stand-in for Minecraft's RegistryKey (class_5321): the id of a registry and of a value in it. Not the game's code. */
public record class_5321<T>(class_2960 registry, class_2960 value) {
}
