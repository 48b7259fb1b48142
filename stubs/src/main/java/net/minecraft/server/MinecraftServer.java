package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_5455;

/**
 * Stand-in for Minecraft's MinecraftServer: the three worlds, and the last sound played in any of
 * them.
 */
public class MinecraftServer {
    private final Map<class_2960, class_3218> worlds = new LinkedHashMap<>();
    private final class_5455 registryManager = new class_5455() {
    };
    private class_3414 lastSound;

    public MinecraftServer() {
        for (String dimension : new String[] {"overworld", "the_nether", "the_end"}) {
            class_2960 id = class_2960.method_60655("minecraft", dimension);
            worlds.put(id, new class_3218(this, id));
        }
    }

    public class_3218 method_30002() {
        return getWorld(class_2960.method_60655("minecraft", "overworld"));
    }

    /**
     * The world of that dimension id, or null.
     */
    public class_3218 getWorld(class_2960 id) {
        return worlds.get(id);
    }

    /**
     * The world of that dimension key, or null.
     */
    public class_3218 method_3847(class_5321<class_1937> key) {
        return getWorld(key.getValue());
    }

    public class_5455 getRegistryManager() {
        return registryManager;
    }

    public class_3414 getLastSound() {
        return lastSound;
    }

    public void setLastSound(class_3414 sound) {
        lastSound = sound;
    }
}
