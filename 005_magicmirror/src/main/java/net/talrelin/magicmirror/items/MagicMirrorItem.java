/*
 * A mirror item that, once its use finishes on the server, sends the player to their stored
 * respawn point. method_7836 starts the use, method_7861 runs when it ends, and performUsage
 * checks the dimension rule, the XP cost and the spawn block. If all checks pass, it teleports the
 * player, takes levels, damages the stack and the player, and plays a sound and particles.
 * canRespawnIn decides whether the spawn block is still usable and may change that block. Both
 * mirrors share one cooldown, which is set on every server-side finished use, including refused
 * ones.
 */
package net.talrelin.magicmirror.items;

import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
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
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_4969;
import net.talrelin.magicmirror.Config;
import net.talrelin.magicmirror.MagicMirror;

import org.jetbrains.annotations.NotNull;

public class MagicMirrorItem extends class_1792 {

    public MagicMirrorItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public int method_7881(class_1799 stack) {
        // This uses integer division, so a USAGE_DELAY of 1000 gives 20, and any value below 50
        // gives 0.
        return Config.USAGE_DELAY / 50;
    }

    @Override
    public @NotNull class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public @NotNull class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        player.method_6019(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }

    @Override
    public @NotNull class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 user) {
        // Only the server side with a class_3222 user runs the effect; the stack is returned as
        // is, and any change to it comes from performUsage.
        if (!level.field_9236 && user instanceof class_3222 player) performUsage((class_3218) level, player, stack);
        return stack;
    }

    private void performUsage(class_3218 level, class_3222 player, class_1799 stack) {
        final class_3218 overworld = level.method_8503().method_30002();
        final class_2338 spawnPos = player.method_26280();

        // respawnLevel stays null when no spawn position is set, which sends the use to the
        // not-valid message below.
        class_3218 respawnLevel = null;
        if (spawnPos != null)
            respawnLevel = level.method_8503().method_3847(player.method_26281());

        // The cooldown is set before any check, so a use refused for dimension, levels or spawn
        // block still puts both mirrors on cooldown.
        player.method_7357().method_7906(MagicMirror.MAGIC_MIRROR, Config.MAGIC_MIRROR_COOLDOWN);
        player.method_7357().method_7906(MagicMirror.ICE_MAGIC_MIRROR, Config.MAGIC_MIRROR_COOLDOWN);

        // With CAN_USE_IN_OTHER_DIMENSIONS off, a use goes on only when the current level is the
        // one method_30002 returns.
        if (!Config.CAN_USE_IN_OTHER_DIMENSIONS && level != overworld) {
            player.method_7353(class_2561.method_43471("item.magicmirror.spawn.denied_dimension"), true);
            return;
        }

        // canRespawnIn, which spends an anchor charge, runs only when the levels cover the cost, so
        // a use refused for lack of levels keeps that charge.
        if (spawnPos != null && respawnLevel != null && (player.field_7520 < Config.COST_IN_XP_LEVELS || canRespawnIn(spawnPos, respawnLevel))) {
            // Reaching this point with too few levels is the short-circuit case, so canRespawnIn
            // did not run.
            if (player.field_7520 < Config.COST_IN_XP_LEVELS) {
                player.method_7353(class_2561.method_43471("item.magicmirror.spawn.not_enough_xp"), true);
                return;
            }
            // For example, a player with 30 levels and a cost of 5 is left with 25.
            player.method_7316(-Config.COST_IN_XP_LEVELS);
            // The target point is built from the block above spawnPos, not from spawnPos itself.
            class_243 spawnVec = class_243.method_24953(spawnPos.method_10084());

            player.method_48105(respawnLevel, spawnVec.field_1352, spawnVec.field_1351, spawnVec.field_1350,
                    Set.of(), player.method_36454(), player.method_36455());

            // A stack that this damage breaks is removed.
            if (stack.method_7970(Config.ITEM_DAMAGE, player.method_6051(), player)) stack.method_7934(1);
            // The damage, sound and particles come after the teleport, so the sound uses the
            // player's new position in respawnLevel.
            player.method_5643(player.method_48923().method_48831(), Config.DAMAGE_AFTER_USE);
            respawnLevel.method_8396(null, player.method_24515(), MagicMirror.USE_SOUND, class_3419.field_15248, 0.50f, 1.0f);
            respawnLevel.method_14166(player, class_2398.field_11207, true, spawnVec.field_1352, spawnVec.field_1351, spawnVec.field_1350, 100, .2, .2, .2, .2);
        }
        else {
            // Reached when no spawn is set, its level is not found, or canRespawnIn rejects the
            // block.
            player.method_7353(class_2561.method_43471("block.minecraft.spawn.not_valid"), true);
        }
    }

    /**
     * A class_2244 passes with no further check. A class_4969 passes only with charges left, and
     * checking it removes one charge. Any other block passes while neither it nor the block above it
     * is a full cube.
     */
    private boolean canRespawnIn(class_2338 pos, class_3218 respawnLevel) {
        final class_2680 state = respawnLevel.method_8320(pos);
        final class_2680 uState = respawnLevel.method_8320(pos.method_10084());

        // A respawn anchor is only usable while charged, and each use spends one charge
        if (state.method_26204() instanceof class_4969) {
            int charges = state.method_11654(class_4969.field_23153);
            if (charges > 0) {
                respawnLevel.method_8652(pos, state.method_11657(class_4969.field_23153, charges-1), 3);
                return true;
            }
            return false;
        }
        else if (state.method_26204() instanceof class_2244) {
            return true;
        }
        else {
            // The spawn block and the block above it are each tested at their own position, and
            // both must fail method_26234.
            return !state.method_26234(respawnLevel, pos) && !uState.method_26234(respawnLevel, pos.method_10084());
        }
    }
}
