package net.minecraft;

/**
 * Stand-in for Minecraft's Models: the generated item model.
 */
public final class class_4943 {
    public static final class_4942 field_22938 = new class_4942(class_2960.method_60655("minecraft", "item/generated"));

    private class_4943() {
    }
}
