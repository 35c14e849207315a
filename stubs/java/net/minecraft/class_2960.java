package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's Identifier (class_2960): a namespace and a path. Not the game's code. */
public final class class_2960 {
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) {
        class_2960 id = valid(namespace, path);
        if (id == null) {
            // The game throws its own InvalidIdentifierException here, not
            // IllegalArgumentException.
            throw new IllegalArgumentException("Invalid identifier: " + namespace + ":" + path);
        }
        return id;
    }

    /** Parses "namespace:path" ("minecraft" when no namespace is given); null when invalid. */
    public static @Nullable class_2960 method_12829(String id) {
        int colon = id.indexOf(':');
        // A leading colon, as in ":stone", leaves an empty namespace and gives null, unlike the
        // game, which reads it as minecraft.
        return colon < 0 ? valid("minecraft", id) : valid(id.substring(0, colon), id.substring(colon + 1));
    }

    private static @Nullable class_2960 valid(String namespace, String path) {
        boolean ok = !namespace.isEmpty() && !path.isEmpty()
                && namespace.chars().allMatch(c -> c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || "_.-".indexOf(c) >= 0)
                && path.chars().allMatch(c -> c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || "_.-/".indexOf(c) >= 0);
        return ok ? new class_2960(namespace, path) : null;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
