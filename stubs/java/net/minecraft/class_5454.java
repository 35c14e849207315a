package net.minecraft;

/** Stand-in for Minecraft's TeleportTarget (class_5454): where a teleport goes. Not the game's code. */
public record class_5454(class_3218 comp_2820, class_243 comp_2821, class_243 comp_2822, float comp_2823, float comp_2824,
                         boolean comp_2825, class_9823 comp_2864) {
    public static final class_9823 field_52245 = entity -> {
    };

    /** What runs after the entity has arrived. */
    public interface class_9823 {
        void onTransition(class_1297 entity);
    }
}
