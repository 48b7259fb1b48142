package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft's ServerWorld: a world on the server's side.
 */
public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server, class_2960 id) {
        super(server, id, false);
    }
}
