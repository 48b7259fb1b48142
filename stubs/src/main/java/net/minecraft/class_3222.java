package net.minecraft;

import java.util.Set;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft's ServerPlayerEntity: where the player is, health (20 at the start) and the
 * spawn point, which counts while a bed or a respawn anchor (its charges are not kept) stands on it.
 */
public class class_3222 extends class_1657 {
    private static final class_5321<class_2378<class_1937>> DIMENSION = class_5321.ofRegistry(class_2960.method_60655("minecraft", "dimension"));

    private final MinecraftServer server;
    private class_3218 world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private float health = 20;
    private class_3218 spawnWorld;
    private class_2338 spawnPos;

    public class_3222(MinecraftServer server, class_3218 world, double x, double y, double z) {
        this.server = server;
        method_48105(world, x, y, z, Set.of(), 0, 0, false);
    }

    public MinecraftServer method_5682() {
        return server;
    }

    /**
     * The spawn point, or null when none is set.
     */
    public class_2338 method_26280() {
        return spawnPos;
    }

    /**
     * The spawn point's dimension; the overworld while none is set.
     */
    public class_5321<class_1937> method_26281() {
        return class_5321.method_29179(DIMENSION, (spawnWorld == null ? server.method_30002() : spawnWorld).getId());
    }

    public void setSpawnPoint(class_3218 world, class_2338 pos) {
        spawnWorld = world;
        spawnPos = pos;
    }

    public class_5454 method_60590(boolean alive, class_5454.class_9823 transition) {
        return new class_5454(spawnPos != null && !isRespawnBlock(spawnWorld.getBlock(spawnPos)));
    }

    private static boolean isRespawnBlock(class_2960 block) {
        return block.getNamespace().equals("minecraft") && (block.getPath().endsWith("_bed") || block.getPath().equals("respawn_anchor"));
    }

    public void method_14252(int level) {
        field_7520 = level;
    }

    public boolean method_48105(class_3218 world, double x, double y, double z, Set<class_2709> flags, float yaw, float pitch, boolean resetCamera) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        return true;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health = Math.max(0, health - amount);
        return amount > 0;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_3218 getWorld() {
        return world;
    }

    public float getHealth() {
        return health;
    }

    /**
     * x, y and z as the status shows them.
     */
    public String getPosition() {
        return x + " " + y + " " + z;
    }
}
