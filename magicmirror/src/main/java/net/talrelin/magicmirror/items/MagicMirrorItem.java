/*
 * Handles the item's main action. After the early return on world.field_9236 or another hand, it
 * reads the player's spawn world, spawn position and respawn target, then checks three things in
 * order: that a spawn exists and comp_2825() is false, the dimension rule, and the level cost.
 * Only when all three pass does it take levels, send the player to spawnPos in spawnWorld, damage
 * the stack, apply Config.DAMAGE_AFTER_USE, play a sound and start cooldowns, returning
 * class_1269.field_5811. Every other exit sends a message key and returns class_1269.field_5814.
 */
package net.talrelin.magicmirror.items;

import java.util.Objects;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_5454;
import net.minecraft.class_8109;
import net.talrelin.magicmirror.Config;
import net.talrelin.magicmirror.MagicMirror;
import net.talrelin.magicmirror.SharedConstants;

public class MagicMirrorItem extends class_1792 {

    public MagicMirrorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (world.field_9236 || hand != class_1268.field_5808) {
            return class_1269.field_5814;
        }
        // The cast throws ClassCastException for any user that is not a class_3222.
        class_3222 player = (class_3222) user;
        // requireNonNull throws NullPointerException if method_5682() gives null; the next line
        // calls method_5682() again without that check.
        class_3218 overworld = Objects.requireNonNull(player.method_5682()).method_30002();
        class_3218 spawnWorld = player.method_5682().method_3847(player.method_26281());
        class_2338 spawnPos = player.method_26280();
        class_5454 respawnTarget = player.method_60590(true, class_5454.field_52245);
        class_1799 stack = user.method_5998(hand);

        // A null spawnPos or a true respawnTarget.comp_2825() skips every branch and ends at the
        // not_valid message below.
        if (spawnPos != null && !respawnTarget.comp_2825()) {
            if (Config.CAN_USE_IN_OTHER_DIMENSIONS || world == overworld) {
                // Subtracting first allows a level count equal to the cost: 3 levels with cost 3
                // leaves 0 and passes, while 2 levels gives -1 and reaches not_enough_xp.
                if (player.field_7520 - Config.COST_IN_XP_LEVELS >= 0) {
                    player.method_14252(player.field_7520 - Config.COST_IN_XP_LEVELS);
                    // The target is the spawn point's own world, such as the nether for a
                    // respawn anchor there.
                    player.method_48105(
                            spawnWorld,
                            spawnPos.method_10263(), spawnPos.method_10264(), spawnPos.method_10260(),
                            Set.of(), player.method_36454(), player.method_36455(), false);
                    stack.method_7956(Config.ITEM_DAMAGE, (class_3218) world, player, item -> {
                    });
                    player.method_64397((class_3218) world, new class_8109(world.method_30349()).method_48831(), Config.DAMAGE_AFTER_USE);
                    world.method_8396(null, player.method_24515(), MagicMirror.USE_SOUND, class_3419.field_15248, 0.5f, 1f);
                    // Both ids get the same Config.MAGIC_MIRROR_COOLDOWN, so one use starts the
                    // cooldown under "magic_mirror" and "ice_mirror" alike.
                    player.method_7357().method_7906(class_2960.method_60655(SharedConstants.MOD_ID,"magic_mirror"),Config.MAGIC_MIRROR_COOLDOWN);
                    player.method_7357().method_7906(class_2960.method_60655(SharedConstants.MOD_ID,"ice_mirror"),Config.MAGIC_MIRROR_COOLDOWN);
                    return class_1269.field_5811;
                } else {
                    user.method_7353(class_2561.method_43471("item.magicmirror.spawn.not_enough_xp"), true);
                    return class_1269.field_5814;
                }

            } else {
                user.method_7353(class_2561.method_43471("item.magicmirror.spawn.denied_dimension"), true);
                return class_1269.field_5814;
            }
        }

        // Reached only when spawnPos is null or respawnTarget.comp_2825() is true, because both
        // inner branches return before this.
        user.method_7353(class_2561.method_43471("block.minecraft.spawn.not_valid"), true);
        return class_1269.field_5814;
    }
}
