package net.minecraft;

/**
 * Stand-in for Minecraft's DamageSources: hands out the magic damage source.
 */
public final class class_8109 {
    public class_8109(class_5455 registryManager) {
    }

    public class_1282 method_48831() {
        return new class_1282();
    }
}
