package net.minecraft;

import java.util.Collection;
import java.util.Set;

/** Stand-in for Minecraft's RegistryEntry (class_6880) and its Reference (class_6883). Not the game's code. */
public interface class_6880<T> {
    T comp_349();

    boolean method_40220(class_6862<T> tag);

    /** A registered value with its id and the tags that data binds to it. */
    final class class_6883<T> implements class_6880<T> {
        private final class_2960 id;
        private final T value;
        private Set<class_6862<T>> tags = Set.of();

        public class_6883(class_2960 id, T value) {
            this.id = id;
            this.value = value;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            return tags.contains(tag);
        }

        /** Binds the tags, as a data pack does. */
        public void method_40235(Collection<class_6862<T>> tags) {
            this.tags = Set.copyOf(tags);
        }

        class_2960 id() {
            return id;
        }

        @Override
        public String toString() {
            return "Reference{" + id + "}";
        }
    }
}
