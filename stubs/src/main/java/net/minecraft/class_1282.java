package net.minecraft;

/**
 * Stand-in for Minecraft's DamageSource; a type only.
 */
public final class class_1282 {
    class_1282() {
    }
}
