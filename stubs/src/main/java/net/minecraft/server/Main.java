/*
 * Unlike the dedicated server, no world is loaded or saved and nothing listens on the network; the
 * console runs a fixed command loop for one player, and a failed command prints its exception.
 */
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Stand-in for Minecraft's dedicated server, the mod's start. It makes config/ in the game directory
 * and runs the "main" entrypoints. With -Dfabric-api.datagen it then runs the "fabric-datagen"
 * entrypoints and every provider they added, into -Dfabric-api.datagen.output-dir, and stops.
 * Otherwise one player stands in the overworld, and each line of standard input is a console command
 * that acts for that player: give, setblock, spawnpoint, tp, xp, use, tick, status, items, stop.
 */
public final class Main {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3222 player = new class_3222(server, server.method_30002(), 0, 64, 0);
    private final List<class_1799> tools = new ArrayList<>();
    private final PrintStream out;

    private Main(PrintStream out) {
        this.out = out;
        for (class_1792 item : new class_1792[] {class_1802.SHEARS, class_1802.field_8884, class_1802.FISHING_ROD}) {
            tools.add(new class_1799(item));
        }
        // The game fires this Fabric event when the tools tab's entries are built; here it runs
        // once at start, on a list of only three tools.
        for (ItemGroupEvents.ModifyEntries listener : ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners()) {
            listener.modifyEntries(new FabricItemGroupEntries(tools));
        }
    }

    public static void main(String[] args) throws IOException {
        FabricLoader loader = FabricLoader.getInstance();
        Files.createDirectories(loader.getGameDir().resolve("config"));
        for (ModInitializer initializer : loader.getEntrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
        if (System.getProperty("fabric-api.datagen") != null) {
            generateData(loader, Path.of(System.getProperty("fabric-api.datagen.output-dir")));
            return;
        }
        Main main = new Main(System.out);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = console.readLine(); line != null && main.execute(line.trim().split("\\s+")); line = console.readLine()) {
        }
    }

    private static void generateData(FabricLoader loader, Path outputDir) {
        List<FabricDataGenerator> generators = new ArrayList<>();
        for (ModContainer mod : loader.getAllMods()) {
            for (DataGeneratorEntrypoint entrypoint : mod.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
                FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(outputDir, mod.getMetadata().getId()));
                entrypoint.onInitializeDataGenerator(generator);
                generators.add(generator);
            }
        }
        for (FabricDataGenerator generator : generators) {
            for (class_2405 provider : generator.getProviders()) {
                provider.run();
                System.out.println("Data provider done: " + provider.method_10321());
            }
        }
    }

    /**
     * Runs one command and prints its answer; false once the server stops.
     */
    private boolean execute(String[] command) {
        try {
            switch (command[0]) {
                case "" -> {
                }
                // Vanilla give adds items to the inventory and takes a count; here it replaces the
                // chosen hand's stack with a single item.
                case "give" -> give(command);
                case "setblock" -> {
                    player.getWorld().setBlock(pos(command, 1), class_2960.method_60654(command[4]));
                    out.println("Set the block at " + String.join(" ", command[1], command[2], command[3]) + " to " + command[4]);
                }
                case "spawnpoint" -> {
                    player.setSpawnPoint(player.getWorld(), pos(command, 1));
                    out.println("Set spawn point to " + String.join(" ", command[1], command[2], command[3]) + " in " + player.getWorld().getId());
                }
                case "tp" -> teleport(command);
                // Vanilla xp uses add or set with points or levels; here the one argument sets the
                // level directly.
                case "xp" -> {
                    player.method_14252(Integer.parseInt(command[1]));
                    out.println("Set experience level to " + player.field_7520);
                }
                case "use" -> use(command.length > 1 && command[1].equals("offhand") ? class_1268.field_5810 : class_1268.field_5808);
                // Unlike vanilla tick, this only counts down item cooldowns.
                case "tick" -> {
                    player.method_7357().tick(Integer.parseInt(command[1]));
                    out.println("Ticked " + command[1]);
                }
                case "status" -> status();
                case "items" -> tools.forEach(stack -> out.println(describe(stack.getItem())));
                case "stop" -> {
                    out.println("Stopping the server");
                    return false;
                }
                default -> out.println("Unknown command: " + command[0]);
            }
        } catch (RuntimeException e) {
            out.println("Error: " + e);
        }
        return true;
    }

    private void give(String[] command) {
        class_1792 item = class_7923.field_41178.get(class_2960.method_60654(command[1]));
        if (item == null) {
            out.println("Unknown item: " + command[1]);
            return;
        }
        class_1268 hand = command.length > 2 && command[2].equals("offhand") ? class_1268.field_5810 : class_1268.field_5808;
        player.setStackInHand(hand, new class_1799(item));
        out.println("Gave " + item + (hand == class_1268.field_5810 ? " to the off hand" : ""));
    }

    private void teleport(String[] command) {
        class_3218 world = server.getWorld(class_2960.method_60654(command[1]));
        if (world == null) {
            out.println("Unknown dimension: " + command[1]);
            return;
        }
        player.method_48105(world, Double.parseDouble(command[2]), Double.parseDouble(command[3]), Double.parseDouble(command[4]),
                Set.of(), player.method_36454(), player.method_36455(), false);
        out.println("Teleported to " + world.getId() + " " + player.getPosition());
    }

    /**
     * What a right click does: nothing for an empty hand or an item that is cooling down.
     */
    private void use(class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack == null || stack.isEmpty()) {
            out.println("Nothing happens: the hand is empty");
        } else if (player.method_7357().isCoolingDown(stack)) {
            out.println("Nothing happens: " + stack.getItem() + " is cooling down");
        } else {
            out.println("Used " + stack.getItem() + ": " + stack.getItem().method_7836(player.getWorld(), player, hand));
        }
    }

    private void status() {
        out.println("dimension " + player.getWorld().getId());
        out.println("position " + player.getPosition());
        out.println("level " + player.field_7520);
        out.println("health " + player.getHealth());
        out.println("main_hand " + held(class_1268.field_5808));
        out.println("off_hand " + held(class_1268.field_5810));
        StringBuilder cooldowns = new StringBuilder("cooldowns");
        for (Map.Entry<String, Integer> cooldown : player.method_7357().getTicksLeft().entrySet()) {
            cooldowns.append(' ').append(cooldown.getKey()).append('=').append(cooldown.getValue());
        }
        out.println(cooldowns);
        out.println("action_bar " + (player.getActionBar() == null ? "none" : player.getActionBar()));
        out.println("sound " + (server.getLastSound() == null ? "none" : class_7923.field_41172.getId(server.getLastSound())));
    }

    private String held(class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        return stack == null ? "empty" : stack.toString();
    }

    private static String describe(class_1792 item) {
        return item + " max_count=" + item.getMaxCount() + " rarity=" + item.getRarity() + " max_damage=" + item.getMaxDamage();
    }

    private static class_2338 pos(String[] command, int from) {
        return new class_2338(Integer.parseInt(command[from]), Integer.parseInt(command[from + 1]), Integer.parseInt(command[from + 2]));
    }
}
