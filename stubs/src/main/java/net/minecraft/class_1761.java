package net.minecraft;

/**
 * Stand-in for Minecraft's ItemGroup (a creative tab); a type only.
 */
public final class class_1761 {
    private class_1761() {
    }
}
