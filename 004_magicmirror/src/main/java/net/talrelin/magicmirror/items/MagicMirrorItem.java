package net.talrelin.magicmirror.items;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_4969;
import net.minecraft.class_8109;
import net.talrelin.magicmirror.Config;
import net.talrelin.magicmirror.MagicMirror;

/**
 * Item that, after a delay, sends the holder to their respawn point in exchange for XP levels.
 */
public class MagicMirrorItem extends class_1792 {
    // One daemon timer serves every use, so uses pile up no threads and none keeps the server from
    // stopping.
    private static final Timer USAGE_TIMER = new Timer(true);

    public MagicMirrorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only the server acts, and only for the hand class_1268.field_5808. Every other case
        // falls through to the result at the end.
        if (!world.field_9236 && hand == class_1268.field_5808) {
            class_3218 serverWorld = (class_3218) world;
            serverWorld.method_14199(class_2398.field_11207, user.method_23317(), user.method_23318(), user.method_23321(), 100, 0.2, 0.2, 0.2, 0.2);

            // Both mirrors get the same cooldown, so using one also blocks the other.
            user.method_7357().method_7906(MagicMirror.MAGIC_MIRROR, Config.MAGIC_MIRROR_COOLDOWN);
            user.method_7357().method_7906(MagicMirror.ICE_MAGIC_MIRROR, Config.MAGIC_MIRROR_COOLDOWN);

            // The teleport happens after the configured delay, on the server thread, and only while
            // the same stack is still in that hand
            class_1799 stack = user.method_5998(hand);
            USAGE_TIMER.schedule(new TimerTask() {
                @Override
                public void run() {
                    serverWorld.method_8503().execute(() -> {
                        if (user.method_5998(hand) == stack) performUsage(serverWorld, user, hand);
                    });
                }
            }, Config.USAGE_DELAY);

            // This returns before the delayed task runs, so performUsage checks the player's state
            // at fire time, not at use time. java.util.Timer reads USAGE_DELAY as milliseconds,
            // and a negative value makes schedule throw.
            return class_1271.method_22427(user.method_5998(hand));
        }

        return class_1271.method_22431(user.method_5998(hand));
    }

    /**
     * The checks run in order: dimension rule, then a valid spawn (tested only when the levels cover
     * the cost), then XP. Each failure sends its message and returns before any level is taken.
     */
    private void performUsage(class_3218 serverWorld, class_1657 user, class_1268 hand) {
        class_3222 player = (class_3222) user;
        class_3218 overworld = serverWorld.method_8503().method_30002();
        class_3218 respawnWorld = serverWorld.method_8503().method_3847(player.method_26281());
        class_2338 spawn = player.method_26280();
        class_1799 stack = user.method_5998(hand);
        if (!Config.CAN_USE_IN_OTHER_DIMENSIONS && serverWorld != overworld) {
            user.method_7353(class_2561.method_43471("item.magicmirror.spawn.denied_dimension"), true);
            return;
        }

        // canRespawnIn runs only when the levels cover the cost, so a use that the XP check then
        // refuses spends no anchor charge.
        if (player.field_7520 >= Config.COST_IN_XP_LEVELS && !canRespawnIn(spawn, respawnWorld)) {
            user.method_7353(class_2561.method_43471("block.minecraft.spawn.not_valid"), true);
            return;
        }

        // With 5 levels and a cost of 3, the player drops to 2. With 2 levels the use is refused.
        // A cost of 0 always passes.
        if (player.field_7520 - Config.COST_IN_XP_LEVELS >= 0) {
            player.method_14252(player.field_7520 - Config.COST_IN_XP_LEVELS);

            if (Config.CAN_USE_IN_OTHER_DIMENSIONS || serverWorld == overworld) player.method_14251(respawnWorld, spawn.method_10263(),
                    spawn.method_10084().method_10264(), spawn.method_10260(), player.method_36454(), player.method_36455());
            stack.method_7970(Config.ITEM_DAMAGE, user, class_1304.field_6173);
            player.method_5643(new class_8109(serverWorld.method_30349()).method_48831(), Config.DAMAGE_AFTER_USE);
            respawnWorld.method_8396(null, player.method_24515(), MagicMirror.USE_SOUND, class_3419.field_15248, 0.5f, 1);
            respawnWorld.method_14199(class_2398.field_11207, user.method_23317(), user.method_23318(), user.method_23321(), 100, 0.2, 0.2, 0.2, 0.2);

            return;
        }

        user.method_7353(class_2561.method_43471("item.magicmirror.spawn.not_enough_xp"), true);
    }

    private boolean canRespawnIn(class_2338 pos, class_3218 respawnWorld) {
        // A missing spawn position or a missing respawn world counts as no valid spawn.
        if (pos == null || respawnWorld == null) return false;

        class_2680 upState = respawnWorld.method_8320(pos.method_10084());
        class_2680 state = respawnWorld.method_8320(pos);
        class_2248 block = state.method_26204();
        class_2248 upBlock = upState.method_26204();

        // A respawn anchor spends one charge per check
        if (block instanceof class_4969) {
            int chargesLeft = state.method_11654(class_2741.field_23187);

            // An empty anchor, or one whose top fails the check on upBlock, is rejected without
            // changing its state.
            if (chargesLeft <= 0 || !upBlock.method_9538(upState)) return false;

            class_2680 newState = state.method_11657(class_2741.field_23187, chargesLeft - 1);
            respawnWorld.method_8501(pos, newState);
        }

        // A bed passes on block type alone. An anchor also needs the block above it (upState) to
        // pass the check on upBlock.
        return block instanceof class_2244 || (block instanceof class_4969 && upBlock.method_9538(upState));
    }
}
