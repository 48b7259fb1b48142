/*
 * Sends a server-side player to their respawn point once they finish holding this item in use, at
 * a cost in XP levels, item durability and health. Starting use only begins the hold, and the
 * finish-using callback does the work through performUsage. performUsage sets cooldowns, checks
 * the dimension and the spawn, then takes levels, teleports, and plays sound and particles.
 * canRespawnIn validates the spawn and can change the world, since it takes a charge from an
 * anchor.
 */
package net.talrelin.magicmirror.items;

import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_4969;
import net.talrelin.magicmirror.Config;
import net.talrelin.magicmirror.MagicMirror;
import net.talrelin.magicmirror.SharedConstants;

public class MagicMirrorItem extends class_1792 {
    public MagicMirrorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // Integer division: 1000 gives 20, and any value below 50 gives 0.
        return Config.USAGE_DELAY / 50;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // This only starts the hold; the effect waits for the finish-using callback after the
        // duration above.
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Runs only on the server for a server player; on the client the stack comes back
        // unchanged.
        if (!world.field_9236 && user instanceof class_3222) {
            performUsage((class_3218) world, (class_3222) user, stack);
        }
        return stack;
    }

    private void performUsage(class_3218 world, class_3222 player, class_1799 stack) {
        class_3218 overworld = world.method_8503().method_30002();
        class_3222.class_10766 respawn = player.method_67564();
        // With no respawn data, spawnPos stays null and the use is later refused as not valid.
        class_2338 spawnPos = respawn != null ? respawn.comp_3684() : null;

        class_3218 respawnWorld = null;
        if (spawnPos != null) {
            respawnWorld = world.method_8503().method_3847(respawn.comp_3683());
        }

        // Both cooldowns are set before any check, so even a refused use starts the cooldown on
        // both mirror ids.
        player.method_7357().method_7906(class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror"), Config.MAGIC_MIRROR_COOLDOWN);
        player.method_7357().method_7906(class_2960.method_60655(SharedConstants.MOD_ID, "ice_mirror"), Config.MAGIC_MIRROR_COOLDOWN);

        // Compares world objects by identity against the overworld.
        if (!Config.CAN_USE_IN_OTHER_DIMENSIONS && world != overworld) {
            player.method_7353(class_2561.method_43471("item.magicmirror.spawn.denied_dimension"), true);
            return;
        }

        // For an anchor, canRespawnIn spends a charge here, so it runs only when the levels cover
        // the XP cost.
        if (spawnPos == null || respawnWorld == null || (player.field_7520 >= Config.COST_IN_XP_LEVELS && !canRespawnIn(spawnPos, respawnWorld))) {
            player.method_7353(class_2561.method_43471("block.minecraft.spawn.not_valid"), true);
            return;
        }

        // Reached only with a valid spawn. With a cost of 5 and level 3 the use is refused, and no
        // anchor charge was spent because canRespawnIn was skipped.
        if (player.field_7520 < Config.COST_IN_XP_LEVELS) {
            player.method_7353(class_2561.method_43471("item.magicmirror.spawn.not_enough_xp"), true);
            return;
        }

        // A player at level 10 with a cost of 3 is left at level 7.
        player.method_14252(player.field_7520 - Config.COST_IN_XP_LEVELS);

        class_243 teleportTarget = class_243.method_24953(spawnPos.method_10084());
        // Moves the player to the point built from the block above the spawn, keeping their own
        // rotation.
        player.method_48105(respawnWorld, teleportTarget.field_1352, teleportTarget.field_1351, teleportTarget.field_1350, Set.of(), player.method_36454(), player.method_36455(), false);

        stack.method_7970(Config.ITEM_DAMAGE, player, class_1304.field_6173);
        // Health damage is applied after the move, in the destination world.
        player.method_64397(respawnWorld, player.method_48923().method_48831(), Config.DAMAGE_AFTER_USE);

        // A null source plays the sound for everyone nearby, at the player's new position.
        respawnWorld.method_8396(null, player.method_24515(), MagicMirror.USE_SOUND, class_3419.field_15248, 0.5F, 1.0F);
        // Spawns 100 particles around the teleport target.
        respawnWorld.method_14166(player, class_2398.field_11207, true, false, teleportTarget.field_1352, teleportTarget.field_1351, teleportTarget.field_1350, 100, 0.2, 0.2, 0.2, 0.2);
    }

    // A respawn anchor loses one charge when it is accepted as the spawn point.
    private boolean canRespawnIn(class_2338 pos, class_3218 respawnWorld) {
        class_2680 state = respawnWorld.method_8320(pos);
        // The block above the spawn is read too, for the full-cube test.
        class_2680 uState = respawnWorld.method_8320(pos.method_10084());

        if (state.method_26204() instanceof class_4969) {
            int charges = state.method_11654(class_2741.field_23187);
            if (charges > 0) {
                // An anchor with 3 charges is left with 2, and the spawn is accepted.
                respawnWorld.method_8501(pos, state.method_11657(class_2741.field_23187, charges - 1));
                return true;
            }

            // An empty anchor is rejected without changing the block.
            return false;
        }

        // && binds tighter than ||, so a bed passes outright and anything else needs neither block
        // state to be a full cube.
        return state.method_26204() instanceof class_2244 || !state.method_26234(respawnWorld, pos) && !uState.method_26234(respawnWorld, pos.method_10084());
    }
}
