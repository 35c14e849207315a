package net.minecraft;

/** Stand-in for Minecraft's GameEvent (class_5712) and its Emitter (class_7397). Not the game's code. */
public record class_5712(int notificationRadius) {
    public static final class_6880.class_6883<class_5712> field_39446 = new class_6880.class_6883<>(class_2960.method_60655("minecraft", "teleport"), new class_5712(16));

    /** Who set off an event. */
    public record class_7397(class_1297 sourceEntity) {
        public static class_7397 method_43285(class_1297 entity) {
            return new class_7397(entity);
        }
    }
}
