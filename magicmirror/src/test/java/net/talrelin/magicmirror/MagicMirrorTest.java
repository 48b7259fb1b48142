package net.talrelin.magicmirror;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MagicMirrorTest {
    @TempDir
    Path gameDir;

    @Test
    void modStartsAndAddsBothMirrorsAfterFlintAndSteel() throws Exception {
        String output = Server.run(gameDir, "items\nstop\n");

        assertTrue(output.contains("INFO Magic Mirror - (1.0.0) magicmirror mod initialized."), output);
        assertTrue(output.contains("""
                minecraft:flint_and_steel max_count=1 rarity=common max_damage=64
                magicmirror:magic_mirror max_count=1 rarity=uncommon max_damage=64
                magicmirror:ice_mirror max_count=1 rarity=uncommon max_damage=64
                minecraft:fishing_rod"""), output);
        assertTrue(Files.exists(gameDir.resolve("config/magicmirror.properties")));
    }
}
