/*
 * Sets up the mod at load by reading config, building one shared item settings chain, and
 * registering a use sound and two mirror items backed by MagicMirrorItem under the MOD_ID
 * namespace. The registered objects sit in static fields that MagicMirrorItem reads, so they stay
 * null until onInitialize has run. It then adds a built-in resource pack and places both mirrors
 * in an item group. It also hooks respawn so that a respawned player starts with both mirrors on
 * cooldown, using the same two ids and Config.MAGIC_MIRROR_COOLDOWN as a mirror use.
 */
package net.talrelin.magicmirror;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.talrelin.magicmirror.items.MagicMirrorItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MagicMirror implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger(SharedConstants.MOD_NAME);
    /**
     * These are assigned once in onInitialize, and the ids they register under are repeated as
     * literals here and in MagicMirrorItem for cooldowns.
     */
    public static class_1792 MAGIC_MIRROR,ICE_MAGIC_MIRROR;
    public static class_3414 USE_SOUND;

    @Override
    public void onInitialize() {
        LOGGER.info(SharedConstants.LOGGER_INIT_MESSAGE);

        // This runs before the first Config field is read below.
        Config.registerConfigs();

        // A Config.ITEM_DURABILITY of 0 leaves off the final call that takes it, while any other
        // value, such as 64, is passed to that call.
        class_1792.class_1793 settings = Config.ITEM_DURABILITY == 0 //Unbreakable mirror
                ? new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907)
                : new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907).method_7895(Config.ITEM_DURABILITY);

        USE_SOUND = class_2378.method_10230(
                class_7923.field_41172,
                class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror_use"),
                class_3414.method_47908(class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror_use"))
        );

        MAGIC_MIRROR = class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655(SharedConstants.MOD_ID,"magic_mirror"),
                new MagicMirrorItem(settings.method_63686(class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror"))))
        );

        // This reuses the same settings object as MAGIC_MIRROR, and each item's key repeats the
        // path it is registered under.
        ICE_MAGIC_MIRROR = class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655(SharedConstants.MOD_ID,"ice_mirror"),
                new MagicMirrorItem(settings.method_63686(class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655(SharedConstants.MOD_ID, "ice_mirror"))))
        );

        FabricLoader.getInstance().getModContainer(SharedConstants.MOD_ID).ifPresent(container -> {
            // This uses the literal namespace magicmirror and only runs when the container for
            // MOD_ID is found; otherwise nothing is registered or logged.
            boolean registered = ResourceLoader.registerBuiltinPack(
                    class_2960.method_60655("magicmirror", "vanilla_mirrors"),
                    container,
                    class_2561.method_43470("Vanilla Mirrors"),
                    PackActivationType.NORMAL
            );
            LOGGER.info(registered ? "Built-in resourcepack added successfully!" : "Could not add built-in resourcepack...");
        });

        //Add Magic Mirror to item group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(itemGroup -> {
            itemGroup.addAfter(class_1802.field_8884,MAGIC_MIRROR, ICE_MAGIC_MIRROR);
        });

        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            // The cooldown is applied to newPlayer, the object that exists after respawn, for both
            // ids.
            newPlayer.method_7357().method_7906(class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror"), Config.MAGIC_MIRROR_COOLDOWN);
            newPlayer.method_7357().method_7906(class_2960.method_60655(SharedConstants.MOD_ID, "ice_mirror"), Config.MAGIC_MIRROR_COOLDOWN);
        });
    }
}
