package net.minecraft;

/**
 * Stand-in for Minecraft's TeleportTarget: only whether the respawn block is missing.
 */
public record class_5454(boolean comp_2825) {
    public static final class_9823 field_52245 = new class_9823() {
    };

    /**
     * Stand-in for TeleportTarget.PostDimensionTransition; a type only.
     */
    public interface class_9823 {
    }
}
