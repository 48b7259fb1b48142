package net.minecraft;

/**
 * Stand-in for Minecraft's DynamicRegistryManager; a type only.
 */
public interface class_5455 {
}
