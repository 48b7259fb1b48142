package net.minecraft;

/**
 * Stand-in for Minecraft's TagKey: a tag by its id, in one registry.
 */
public final class class_6862<T> {
    private final class_2960 id;

    private class_6862(class_2960 id) {
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(id);
    }

    public class_2960 getId() {
        return id;
    }
}
