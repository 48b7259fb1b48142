package net.talrelin.magicmirror;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MagicMirrorItemTest {
    private static final String HOME = "give magicmirror:magic_mirror\nsetblock 10 64 -5 minecraft:red_bed\nspawnpoint 10 64 -5\n";

    @TempDir
    Path gameDir;

    @Test
    void useSendsThePlayerHomeAndCoolsDownBothMirrors() throws Exception {
        String output = Server.run(gameDir, HOME + "tp minecraft:overworld 100 70 100\nxp 5\nuse\nstatus\n"
                + "use\ntick 399\nuse\ntick 1\nuse\nstop\n");

        assertTrue(output.contains("""
                Used magicmirror:magic_mirror: SUCCESS
                dimension minecraft:overworld
                position 10.0 64.0 -5.0
                level 5
                health 19.0
                main_hand magicmirror:magic_mirror damage=1
                off_hand empty
                cooldowns magicmirror:ice_mirror=400 magicmirror:magic_mirror=400
                action_bar none
                sound magicmirror:magic_mirror_use
                Nothing happens: magicmirror:magic_mirror is cooling down
                Ticked 399
                Nothing happens: magicmirror:magic_mirror is cooling down
                Ticked 1
                Used magicmirror:magic_mirror: SUCCESS"""), output);
    }

    @Test
    void aSpawnPointInAnotherDimensionTakesThePlayerThere() throws Exception {
        String output = Server.run(gameDir, "give magicmirror:magic_mirror\ntp minecraft:the_nether 0 64 0\n"
                + "setblock 20 70 20 minecraft:respawn_anchor\nspawnpoint 20 70 20\ntp minecraft:overworld 100 70 100\nuse\nstatus\nstop\n");

        assertTrue(output.contains("SUCCESS\ndimension minecraft:the_nether\nposition 20.0 70.0 20.0\n"), output);
    }

    @Test
    void eachRefusalPassesWithItsMessageAndCostsNothing() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/magicmirror.properties"), "cost-in-xp-levels=2\n");
        String output = Server.run(gameDir, "give magicmirror:ice_mirror\nxp 5\nuse\nstatus\n"
                + HOME + "tp minecraft:the_nether 0 64 0\nuse\nstatus\n"
                + "tp minecraft:overworld 0 64 0\nxp 1\nuse\nstatus\n"
                + "xp 5\ngive magicmirror:magic_mirror offhand\nuse offhand\nstatus\n"
                + "setblock 10 64 -5 minecraft:air\nuse\nstatus\nstop\n");

        String[] refusals = output.split("Used magicmirror:");
        assertEquals(6, refusals.length, output);
        String[] messages = {"block.minecraft.spawn.not_valid", "item.magicmirror.spawn.denied_dimension",
            "item.magicmirror.spawn.not_enough_xp", "item.magicmirror.spawn.not_enough_xp", "block.minecraft.spawn.not_valid"};
        for (int i = 0; i < messages.length; i++) {
            String refusal = refusals[i + 1];
            assertTrue(refusal.contains(": PASS\n"), refusal);
            assertTrue(refusal.contains("\naction_bar " + messages[i] + "\n"), refusal);
            assertTrue(refusal.contains("\nhealth 20.0\n") && refusal.contains("\ncooldowns\n") && refusal.contains("\nsound none\n"), refusal);
            assertTrue(refusal.contains("\nposition 0.0 64.0 0.0\n") && refusal.contains("_mirror damage=0\n"), refusal);
        }
        assertTrue(refusals[4].contains("\nlevel 5\n"), refusals[4]);
    }
}
