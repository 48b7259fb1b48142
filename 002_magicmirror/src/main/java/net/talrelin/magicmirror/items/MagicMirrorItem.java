package net.talrelin.magicmirror.items;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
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
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_4969;
import net.talrelin.magicmirror.Config;
import net.talrelin.magicmirror.MagicMirror;

/**
 * Shared by both mirrors; the teleport runs when a held use finishes, not when it starts.
 */
public class MagicMirrorItem extends class_1792 {

    public MagicMirrorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Config value is in milliseconds and a tick is 50 ms, so 1000 gives 20 ticks; integer
     * division makes anything under 50 give 0.
     */
    public int method_7881(class_1799 stack, class_1309 user) { return Config.USAGE_DELAY / 50; }

    // Sets the item's use animation
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8953; }

    /**
     * Only starts the hold; the effect runs in method_7861 once the use time has passed.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1271.method_22428(user.method_6030());
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Runs only on the server and only for server players; the same stack is returned after
        // any damage.
        if(!world.field_9236 && user instanceof class_3222) performUsage((class_3218)world, (class_3222)user, stack);
        return stack;
    }

    private void performUsage(class_3218 world, class_3222 player, class_1799 stack) {

        // Define server's overworld and the respawn world and location
        class_3218 overworld = world.method_8503().method_30002();
        // Null when the player has no respawn point; the world is looked up only when a point
        // exists.
        class_2338 respawnLocation = player.method_26280();

        class_3218 respawnWorld = null;
        if(respawnLocation != null) respawnWorld = world.method_8503().method_3847(player.method_26281());

        // Handle cooldown
        player.method_7357().method_7906(MagicMirror.MAGIC_MIRROR, Config.MAGIC_MIRROR_COOLDOWN);
        // Cooldown is set before any check, so a denied attempt still puts both mirrors on
        // cooldown.
        player.method_7357().method_7906(MagicMirror.ICE_MAGIC_MIRROR, Config.MAGIC_MIRROR_COOLDOWN);

        // Check if the Magic Mirror can be used in the player's current dimension
        if(!Config.CAN_USE_IN_OTHER_DIMENSIONS && world != overworld) {
            player.method_7353(class_2561.method_43471("item.magicmirror.spawn.denied_dimension"), true);
            return;
        }

        // Check if the player's respawn location and world are valid
        if(respawnLocation == null || respawnWorld == null || (player.field_7520 >= Config.COST_IN_XP_LEVELS && !canRespawnIn(respawnLocation, respawnWorld))) {
            // The spawn is checked only when the levels cover the cost, so a use that the XP check
            // then refuses spends no respawn anchor charge.
            player.method_7353(class_2561.method_43471("block.minecraft.spawn.not_valid"), true);
            return;
        }

        // Check if the player has enough levels to cover the cost
        if(player.field_7520 < Config.COST_IN_XP_LEVELS) {
            // A level equal to the cost is enough; a cost of 0 always passes.
            player.method_7353(class_2561.method_43471("item.magicmirror.spawn.not_enough_xp"), true);
            return;
        }
        else player.method_14252(player.field_7520 - Config.COST_IN_XP_LEVELS);

        // Target position is the respawn location + 1 block
        class_243 respawnTargetPosition = class_243.method_24953(respawnLocation.method_10084());

        // Teleport player to the respawn position in the correct world
        player.method_14251(respawnWorld, respawnTargetPosition.field_1352, respawnTargetPosition.field_1351, respawnTargetPosition.field_1350, player.method_36454(), player.method_36455());

        // Damage the item by the configured amount
        stack.method_7970(Config.ITEM_DAMAGE, player, class_1304.field_6173);

        // Handle hurting the player on teleportation
        player.method_5643(player.method_48923().method_48831(), Config.DAMAGE_AFTER_USE);

        // Play magic teleport sound
        respawnWorld.method_8396(null, player.method_24515(), MagicMirror.USE_SOUND, class_3419.field_15248, 0.5f, 1f);

        // Add particles around the player on teleport
        respawnWorld.method_14166(player, class_2398.field_11207, true, respawnTargetPosition.field_1352, respawnTargetPosition.field_1351, respawnTargetPosition.field_1350, 100, 0.2, 0.2, 0.2, 0.2);

    }

    // Check if Magic Mirror can respawn in the player's respawn location in the respawn world
    private boolean canRespawnIn(class_2338 blockPos, class_3218 serverWorld) {
        // Get block and the block above it
        class_2680 spawnBlock = serverWorld.method_8320(blockPos);
        // The block above is only read for the final non-bed check.
        class_2680 spawnUpBlock = serverWorld.method_8320(blockPos.method_10084());

        // An anchor passes only with charges left and loses one per use, for example 3 becoming 2;
        // at 0 nothing changes.
        if(spawnBlock.method_26204() instanceof class_4969) {
            // If respawn anchor block, check if it can be consumed
            int charges = spawnBlock.method_11654(class_2741.field_23187);
            if (charges > 0) {
                serverWorld.method_8501(blockPos, spawnBlock.method_11657(class_2741.field_23187, charges - 1));
                // return true - return success and consume an anchor charge
                return true;
            }
            // return false - no charges left
            return false;
        }
        // If not respawn anchor, a bed is valid, and any other spawn point while neither it nor the
        // block above it is a full block.
        return spawnBlock.method_26204() instanceof class_2244 || !spawnBlock.method_26234(serverWorld, blockPos) && !spawnUpBlock.method_26234(serverWorld, blockPos.method_10084());
    }

}
