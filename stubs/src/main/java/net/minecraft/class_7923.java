package net.minecraft;

/**
 * Stand-in for Minecraft's Registries: the item and sound event registries.
 */
public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60655("minecraft", "sound_event")));

    private class_7923() {
    }
}
