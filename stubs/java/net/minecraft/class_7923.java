package net.minecraft;

/** Stand-in for Minecraft's Registries (class_7923): the three registries that the mod uses. Not the game's code. */
public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>("block");
    public static final class_2378<class_1291> field_41174 = new class_2378<>("mob_effect");
    public static final class_2378<class_3414> field_41172 = new class_2378<>("sound_event");

    static {
        // vanilla content is registered at bootstrap, before any mod runs
        class_2246.field_10124.hashCode();
        class_3417.field_26980.hashCode();
    }

    private class_7923() {
    }
}
