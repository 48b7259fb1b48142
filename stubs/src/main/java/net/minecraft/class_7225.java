package net.minecraft;

/**
 * Stand-in for Minecraft's RegistryWrapper; a type only.
 */
public interface class_7225 {
    /**
     * Stand-in for RegistryWrapper.WrapperLookup; a type only.
     */
    interface class_7874 {
    }
}
