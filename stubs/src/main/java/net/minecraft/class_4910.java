package net.minecraft;

/**
 * Stand-in for Minecraft's BlockStateModelGenerator; a type only.
 */
public final class class_4910 {
}
