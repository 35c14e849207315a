/*
 * Registers only these blocks, each a bare class_2248 without the game's settings, when the class
 * first loads.
 */
package net.minecraft;

/** Stand-in for Minecraft's Blocks (class_2246): the blocks used here, under their vanilla ids. Not the game's code. */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10340 = register("stone");
    public static final class_2248 field_10034 = register("chest");
    public static final class_2248 field_10380 = register("trapped_chest");
    public static final class_2248 field_10201 = register("diamond_block");
    public static final class_2248 field_10234 = register("emerald_block");
    public static final class_2248 field_10381 = register("coal_block");
    public static final class_2248 field_10441 = register("lapis_block");
    public static final class_2248 field_22108 = register("netherite_block");
    public static final class_2248 field_22109 = register("ancient_debris");
    public static final class_2248 field_23880 = register("gilded_blackstone");

    private class_2246() {
    }

    private static class_2248 register(String id) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), new class_2248());
    }
}
