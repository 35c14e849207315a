package net.minecraft;

/** Stand-in for Minecraft's SoundEvents (class_3417): the sounds used here, under their vanilla ids. Not the game's code. */
public final class class_3417 {
    public static final class_3414 field_26980 = register("block.amethyst_block.chime");
    public static final class_3414 field_14716 = register("block.portal.travel");
    public static final class_3414 field_14890 = register("item.chorus_fruit.teleport");
    public static final class_3414 field_24630 = register("entity.fox.teleport");

    private class_3417() {
    }

    private static class_3414 register(String id) {
        class_2960 identifier = class_2960.method_60655("minecraft", id);
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }
}
