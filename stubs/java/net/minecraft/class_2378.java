package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's Registry (class_2378): values by id, each held in a reference. Not the game's code. */
public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new HashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();

    public class_2378(String name) {
        this.key = new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", name));
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        // Registration is never closed here, unlike the game's registries, which throw once
        // frozen.
        if (registry.byId.containsKey(id) || registry.byValue.containsKey(value)) {
            throw new IllegalStateException("Already registered: " + id);
        }
        class_6880.class_6883<T> reference = new class_6880.class_6883<>(id, value);
        registry.byId.put(id, reference);
        registry.byValue.put(value, reference);
        return reference;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        method_47985(registry, id, value);
        return value;
    }

    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    public @Nullable T method_10223(class_2960 id) {
        class_6880.class_6883<T> reference = byId.get(id);
        // An unknown id gives null in this stub, unlike the game's block registry, which gives
        // air.
        return reference == null ? null : reference.comp_349();
    }

    public @Nullable class_2960 method_10221(T value) {
        class_6880.class_6883<T> reference = byValue.get(value);
        // An unknown value gives null here; the game's block registry gives the id of air.
        return reference == null ? null : reference.id();
    }

    @Nullable class_6880.class_6883<T> reference(T value) {
        return byValue.get(value);
    }
}
