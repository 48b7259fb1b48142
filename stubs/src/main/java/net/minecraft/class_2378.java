package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's Registry: entries by id, each id registered once.
 */
public final class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> entries = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    class_2378(class_5321<class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        registry.ids.put(entry, id);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.getValue(), entry);
    }

    public class_5321<class_2378<T>> method_46765() {
        return key;
    }

    /**
     * The entry under the id, or null.
     */
    public T get(class_2960 id) {
        return entries.get(id);
    }

    /**
     * The id of a registered entry, or null.
     */
    public class_2960 getId(T entry) {
        return ids.get(entry);
    }
}
