/*
 * Implements the mirror item: using it starts a held use, and when that use completes on the
 * server the player is sent to their stored respawn point in exchange for XP levels, item
 * durability and health. Checks run in a fixed order after both mirror cooldowns are set: the
 * dimension rule, then spawn validity, then the XP cost. The spawn check can change the world by
 * spending a charge from a class_4969 block, so its place in that order decides when a charge is
 * used.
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
import net.minecraft.class_5217;
import net.talrelin.magicmirror.Config;
import net.talrelin.magicmirror.MagicMirror;
import net.talrelin.magicmirror.SharedConstants;

public class MagicMirrorItem extends class_1792 {
    public MagicMirrorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    //Settings for Item use
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // This is integer division, so a USAGE_DELAY of 1000 gives 20, and anything below 50 gives
        // 0.
        return Config.USAGE_DELAY /50;
    }
    @Override
    public class_1839 method_7853(class_1799 stack) {return class_1839.field_8953;}
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // This only starts the held use, and the teleport happens from method_7861.
        user.method_6019(hand);
        return class_1269.field_21466;
    }
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Client calls, and users that are not class_3222, return the stack untouched.
        if (!world.method_8608() && user instanceof class_3222 player)
            performUsage((class_3218) world, player, stack);
        return stack;
    }

    /**
     * Every exit after the cooldown lines still leaves both mirrors on cooldown, so a denied use
     * still costs the wait.
     */
    private void performUsage(class_3218 world, class_3222 player, class_1799 stack) {
        class_3218 overworld = world.method_8503().method_30002();

        class_2338 spawnPos = null;
        class_3218 spawnWorld = null;

        //Gets vanilla spawn position
        class_3222.class_10766 respawn = player.method_67564();
        // With no stored respawn, or no comp_4913 part, spawnPos and spawnWorld stay null, and the
        // use ends at the not_valid message unless the dimension check fails first.
        if (respawn != null && respawn.comp_4913() != null) {
            class_5217.class_12064 levelRespawn = respawn.comp_4913();
            spawnPos = levelRespawn.method_74897();
            spawnWorld = world.method_8503().method_3847(levelRespawn.method_74894());
        }

        player.method_7357().method_7906(class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror"), Config.MAGIC_MIRROR_COOLDOWN);
        player.method_7357().method_7906(class_2960.method_60655(SharedConstants.MOD_ID, "ice_mirror"), Config.MAGIC_MIRROR_COOLDOWN);

        // Checks for Dimension in Config
        if (!Config.CAN_USE_IN_OTHER_DIMENSIONS && world != overworld) {
            player.method_7353(class_2561.method_43471("item.magicmirror.spawn.denied_dimension"), true);
            return;
        }

        // Short-circuiting means canRespawnIn only runs with a non-null pos and world, and only when
        // the levels cover the cost. It can change the world.
        if (spawnPos == null || spawnWorld == null || (player.field_7520 >= Config.COST_IN_XP_LEVELS && !canRespawnIn(spawnPos, spawnWorld))){
            player.method_7353(class_2561.method_43471("block.minecraft.spawn.not_valid"), true);
            return;
        }

        // Check for enough XP
        if (player.field_7520 < Config.COST_IN_XP_LEVELS) {
            player.method_7353(class_2561.method_43471("item.magicmirror.spawn.not_enough_xp"), true);
            return;
        }

        // Take XP and respawn
        player.method_14252(player.field_7520 - Config.COST_IN_XP_LEVELS);
        // The target is spawnPos.method_10084(), the same neighbour that canRespawnIn tests as
        // upperState.
        class_243 tpVec = class_243.method_24953(spawnPos.method_10084());
        // This keeps the player's own method_36454 and method_36455 values and passes an empty
        // set.
        player.method_48105(
                spawnWorld,tpVec.field_1352, tpVec.field_1351, tpVec.field_1350, Set.of(), player.method_36454(), player.method_36455(), false
        );

        //Damage stack
        stack.method_7970(Config.ITEM_DAMAGE, player, class_1304.field_6173);
        //Damage player
        player.method_64397(spawnWorld, player.method_48923().method_48831(), Config.DAMAGE_AFTER_USE);
        //Play sound
        spawnWorld.method_8396(
                null,
                player.method_24515(),
                MagicMirror.USE_SOUND, class_3419.field_15248, 0.5F,1f
        );
        //Particles
        spawnWorld.method_14166(
                player,
                class_2398.field_11207,
                true,
                false,
                tpVec.field_1352,tpVec.field_1351,tpVec.field_1350,
                100,
                0.2,0.2,0.2,0.2
        );
    }

    /**
     * This is not a pure check. For a class_4969 block it spends one charge and returns true, and
     * returns false at zero charges. A class_2244 block always passes. Any other block needs both
     * method_26234 tests to fail.
     */
    private boolean canRespawnIn(class_2338 pos, class_3218 spawnWorld) {
        class_2680 state = spawnWorld.method_8320(pos);
        class_2680 upperState = spawnWorld.method_8320(pos.method_10084());

        if (state.method_26204() instanceof class_4969) {
            int charges = state.method_11654(class_2741.field_23187);
            // For example, 4 charges become 3 and the check passes, while at 0 the block is left
            // unchanged.
            if (charges > 0) {
                spawnWorld.method_8501(pos, state.method_11657(class_2741.field_23187, charges - 1));
                return true;
            }
            return false;
        }

        // A class_2244 block passes without running the method_26234 tests on either position.
        return  state.method_26204() instanceof class_2244 ||
                (!state.method_26234(spawnWorld, pos) && !upperState.method_26234(spawnWorld, pos.method_10084()));
    }
}
