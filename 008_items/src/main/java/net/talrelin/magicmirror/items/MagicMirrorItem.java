/*
 * Sends the player to their stored respawn position for a price once the item's use finishes.
 * Right-click only starts the use. The finishing hook then hands off to performUsage, which sets
 * cooldowns and checks dimension, spawn validity and experience in that order. It then charges
 * levels, teleports, damages the item and the player, and plays effects. canRespawnIn checks the
 * target block and, for an anchor, spends a charge, so it must run only once the cost is known to
 * be affordable.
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
import net.minecraft.class_2248;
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
import net.minecraft.class_5321;
import net.talrelin.magicmirror.Config;
import net.talrelin.magicmirror.MagicMirror;
import net.talrelin.magicmirror.SharedConstants;

public class MagicMirrorItem extends class_1792 {

    public MagicMirrorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // Integer division truncates: a USAGE_DELAY of 1000 gives 20, 1049 also gives 20, and
        // anything under 50 gives 0.
        return Config.USAGE_DELAY / 50;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Begins the timed use; the teleport happens later in method_7861, once the duration from
        // method_7881 has elapsed.
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Runs only when method_8608 is false and the user is a class_3222, which is what makes
        // the cast to class_3218 hold; the same stack is returned, carrying whatever damage
        // performUsage applied.
        if (!world.method_8608() && user instanceof class_3222 player) performUsage((class_3218) world, player, stack);
        return stack;
    }

    private void performUsage(class_3218 world, class_3222 player, class_1799 stack) {
        class_3218 overworld = world.method_8503().method_30002();
        // A player with no respawn data, or a null dimension key, later counts as an invalid spawn.
        class_3222.class_10766 respawn = player.method_67564();
        class_5321<class_1937> key = respawn == null ? null : respawn.comp_4913().method_74894();
        class_3218 respawnWorld = key == null ? null : world.method_8503().method_3847(key);
        class_2338 spawnPos = respawn == null ? null : respawn.comp_4913().method_74897();

        // Both mirror ids get the cooldown before any check, so even a denied attempt starts it,
        // and using one mirror also locks the other.
        player.method_7357().method_7906(class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror"), Config.MAGIC_MIRROR_COOLDOWN);
        player.method_7357().method_7906(class_2960.method_60655(SharedConstants.MOD_ID, "ice_mirror"), Config.MAGIC_MIRROR_COOLDOWN);

        // Compared by reference against the server's overworld instance from method_30002.
        if (!Config.CAN_USE_IN_OTHER_DIMENSIONS && world != overworld) {
            player.method_7353(class_2561.method_43471("item.magicmirror.spawn.denied_dimension"), true);
            return;
        }

        // canRespawnIn may spend an anchor charge, so it runs only when the levels cover the cost.
        if (spawnPos == null || respawnWorld == null || (player.field_7520 >= Config.COST_IN_XP_LEVELS && !canRespawnIn(spawnPos, respawnWorld))) {
            player.method_7353(class_2561.method_43471("block.minecraft.spawn.not_valid"), true);
            return;
        }

        // A spawn that was not yet validated reaches this check only if the level test above
        // short-circuited. With a cost of 5, a player at level 3 skips canRespawnIn and lands
        // here. A player at level 7 whose target fails canRespawnIn got the invalid-spawn message
        // instead.
        if (player.field_7520 < Config.COST_IN_XP_LEVELS) {
            player.method_7353(class_2561.method_43471("item.magicmirror.spawn.not_enough_xp"), true);
            return;
        }

        // Levels are taken only after every check has passed; for example, level 12 with a cost of
        // 5 leaves 7.
        player.method_14252(player.field_7520 - Config.COST_IN_XP_LEVELS);
        // The destination is built from the position one block above spawnPos.
        class_243 teleportTarget = class_243.method_24953(spawnPos.method_10084());
        // The player's own method_36454 and method_36455 values are passed back in unchanged.
        player.method_48105(respawnWorld, teleportTarget.field_1352, teleportTarget.field_1351, teleportTarget.field_1350, Set.of(), player.method_36454(), player.method_36455(), false);
        stack.method_7970(Config.ITEM_DAMAGE, player, class_1304.field_6173);
        // Damage, sound and particles all use respawnWorld and the player's position after the
        // move, so they happen at the destination.
        player.method_64397(respawnWorld, player.method_48923().method_48831(), Config.DAMAGE_AFTER_USE);
        respawnWorld.method_8396(null, player.method_24515(), MagicMirror.USE_SOUND, class_3419.field_15248, 0.5f, 1f);
        respawnWorld.method_65096(class_2398.field_11207, player.method_23317(), player.method_23318(), player.method_23321(), 100, 0.2, 0.2, 0.2, 0.2);
    }

    // A respawn anchor spends one charge when it is used as the target.
    private boolean canRespawnIn(class_2338 pos, class_3218 respawnWorld) {
        class_2680 state = respawnWorld.method_8320(pos);
        class_2680 uState = respawnWorld.method_8320(pos.method_10084());
        class_2248 block = state.method_26204();
        if (block instanceof class_4969) {
            int charges = state.method_11654(class_2741.field_23187);
            if (charges > 0) {
                // A charge count of 3 becomes 2; at 0 the method returns false without changing
                // the block.
                respawnWorld.method_8501(pos, state.method_11657(class_2741.field_23187, charges - 1));
                return true;
            }
            return false;
        }

        // Any class_2244 passes outright; otherwise both pos and the block above it must fail
        // method_26234.
        return block instanceof class_2244 || !state.method_26234(respawnWorld, pos) && !uState.method_26234(respawnWorld, pos.method_10084());
    }
}
