package net.minecraft;

/**
 * Stand-in for Minecraft's PositionFlag (relative teleport flags); a type only.
 */
public enum class_2709 {
}
