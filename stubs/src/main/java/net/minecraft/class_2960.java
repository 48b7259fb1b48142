package net.minecraft;

import java.util.Objects;

/**
 * Stand-in for Minecraft's Identifier: a namespace and a path, printed as namespace:path.
 */
public final class class_2960 {
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    /**
     * Parses "namespace:path"; text without a colon is in the minecraft namespace.
     */
    public static class_2960 method_60654(String id) {
        // Unlike the game, characters are never checked, so no InvalidIdentifierException is
        // thrown, and ":path" keeps an empty namespace instead of minecraft.
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2960 id && namespace.equals(id.namespace) && path.equals(id.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
