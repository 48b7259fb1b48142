package net.talrelin.magicmirror;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    private static final String TRIP = "give magicmirror:magic_mirror\nsetblock 0 64 0 minecraft:red_bed\nspawnpoint 0 64 0\nxp 5\nuse\nstatus\nstop\n";

    @TempDir
    Path gameDir;

    private String startWith(String config) throws IOException, InterruptedException {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/magicmirror.properties"), config);
        return Server.run(gameDir, "items\n" + TRIP);
    }

    @Test
    void valuesInTheFileTakeEffectAtStart() throws Exception {
        String output = startWith("cost-in-xp-levels=3\nitem-durability=0\n");

        assertTrue(output.contains("magicmirror:magic_mirror max_count=1 rarity=uncommon max_damage=0\n"), output);
        assertTrue(output.contains("\nlevel 2\n") && output.contains("\nmain_hand magicmirror:magic_mirror damage=0\n"), output);
    }

    @Test
    void emptyUnreadableOrOutOfBoundsValuesFallBackToTheirDefaultsWithAWarning() throws Exception {
        String output = startWith("item-durability=\ncost-in-xp-levels=abc\ndamage-after-use=-4\n");

        assertTrue(output.contains("WARN SimpleConfigLib_Converter - Failed to convert \"abc\" to Integer. Defaulting to 0."), output);
        assertTrue(output.contains("WARN SimpleConfigLib_Converter - Failed to convert \"\" to Integer. Defaulting to 64."), output);
        assertTrue(output.contains("magicmirror:magic_mirror max_count=1 rarity=uncommon max_damage=64\n"), output);
        assertTrue(output.contains("WARN SimpleConfigLib_ConfigParser - ConfigEntry with key \"damage-after-use\" in file \"magicmirror.properties\" isn't valid."), output);
        assertTrue(output.contains("\nlevel 5\nhealth 19.0\nmain_hand magicmirror:magic_mirror damage=1\n"), output);
        assertTrue(Files.readString(gameDir.resolve("config/magicmirror.properties"))
                .endsWith("# Durability of item. Default: 64 [0; inf). 0 - unbreakable.\nitem-durability=64\n"));
    }
}
