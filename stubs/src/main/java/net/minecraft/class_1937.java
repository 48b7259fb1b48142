package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft's World: its id, the blocks set in it (by block id; air is none) and the
 * sounds played in it, which the server keeps.
 */
public abstract class class_1937 {
    public final boolean field_9236;

    private final MinecraftServer server;
    private final class_2960 id;
    private final Map<class_2338, class_2960> blocks = new HashMap<>();

    protected class_1937(MinecraftServer server, class_2960 id, boolean isClient) {
        this.server = server;
        this.id = id;
        this.field_9236 = isClient;
    }

    public class_5455 method_30349() {
        return server.getRegistryManager();
    }

    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        server.setLastSound(sound);
    }

    public class_2960 getId() {
        return id;
    }

    public class_2960 getBlock(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2960.method_60655("minecraft", "air"));
    }

    public void setBlock(class_2338 pos, class_2960 block) {
        if (block.equals(class_2960.method_60655("minecraft", "air"))) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, block);
        }
    }
}
