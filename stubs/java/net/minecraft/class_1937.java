package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft's World (class_1937): blocks by position (air where none is set), time,
 * spawn, dimension and height. Sounds and game events are not heard by anyone: each is kept in
 * {@link #played} for the game's part to read. Not the game's code.
 */
public abstract class class_1937 {
    /** A sound (category and volume set) or a game event (category null) at a position. */
    public record Played(Object event, @Nullable class_3419 category, class_243 pos, float volume, float pitch) {
    }

    public final boolean field_9236;
    public final List<Played> played = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_2874 dimension;
    private final int bottomY;
    protected final int height;
    protected class_2338 spawnPos = new class_2338(0, 64, 0);
    private long time;

    protected class_1937(boolean isClient, class_2874 dimension, int bottomY, int height) {
        this.field_9236 = isClient;
        this.dimension = dimension;
        this.bottomY = bottomY;
        this.height = height;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return !state.equals(blocks.put(pos, state));
    }

    /** True when nothing but air stands from pos up to the top of the world. */
    public boolean method_8311(class_2338 pos) {
        for (int y = pos.method_10264(); y < bottomY + height; y++) {
            if (!isAir(new class_2338(pos.method_10263(), y, pos.method_10260()))) {
                return false;
            }
        }
        return true;
    }

    boolean isAir(class_2338 pos) {
        return method_8320(pos).method_26204() == class_2246.field_10124;
    }

    public long method_8510() {
        return time;
    }

    /** Stand-in's own: sets the world time, as the game's clock would have advanced it. */
    public void setTime(long time) {
        this.time = time;
    }

    public class_2338 method_43126() {
        return spawnPos;
    }

    public class_2874 method_8597() {
        return dimension;
    }

    public int method_31607() {
        return bottomY;
    }

    public void method_43128(@Nullable class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        played.add(new Played(sound, category, new class_243(x, y, z), volume, pitch));
    }

    public void method_54762(@Nullable class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category) {
        method_43128(source, x, y, z, sound, category, 1.0F, 1.0F);
    }

    public void method_45445(@Nullable class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_32888(class_6880<class_5712> event, class_243 pos, class_5712.class_7397 emitter) {
        played.add(new Played(event.comp_349(), null, pos, 0.0F, 0.0F));
    }
}
