package net.minecraft;

import java.util.Objects;

/**
 * Stand-in for Minecraft's BlockPos.
 */
public final class class_2338 {
    private final int x;
    private final int y;
    private final int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2338 pos && x == pos.x && y == pos.y && z == pos.z;
    }

    @Override
    public int hashCode() {
        // This is not the game's Vec3i hash formula, so hash codes and HashMap order differ.
        return Objects.hash(x, y, z);
    }
}
