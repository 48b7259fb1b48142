package net.minecraft;

/**
 * Stand-in for Minecraft's Model: a model template by its parent model's id.
 */
public final class class_4942 {
    private final class_2960 parent;

    class_4942(class_2960 parent) {
        this.parent = parent;
    }

    public class_2960 getParent() {
        return parent;
    }
}
