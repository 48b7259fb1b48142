/*
 * Sets up the mod once at startup: it loads settings through Config, then registers a use sound
 * and two mirror items that share one properties object. It also offers a built-in resource pack,
 * places both items in a creative tab and hooks player respawn. Config.registerConfigs must run
 * first, because the durability and cooldown read later come from its fields. The static
 * MAGIC_MIRROR, ICE_MAGIC_MIRROR and USE_SOUND fields stay null until onInitialize runs, and
 * MagicMirrorItem and the respawn handler read them.
 */
package net.talrelin.magicmirror;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.talrelin.magicmirror.items.MagicMirrorItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MagicMirror implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger(SharedConstants.MOD_NAME);

    public static class_1792 MAGIC_MIRROR;
    public static class_1792 ICE_MAGIC_MIRROR;
    public static class_3414 USE_SOUND;

    @Override
    public void onInitialize() {
        LOGGER.info(SharedConstants.LOGGER_INIT_MESSAGE);

        Config.registerConfigs();

        // A durability of 0 leaves out the method_7895 call; any other value, such as 64, is
        // passed to it unchanged.
        final class_1792.class_1793 properties = Config.ITEM_DURABILITY == 0 ?
                new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907) :
                new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907).method_7895(Config.ITEM_DURABILITY);

        // The same identifier serves both as the sound event's id and as its registry key.
        class_2960 soundLoc = new class_2960(SharedConstants.MOD_ID, "magic_mirror_use");
        USE_SOUND = class_2378.method_10230(class_7923.field_41172, soundLoc, class_3414.method_47908(soundLoc));

        final class_2960 mirrorLocation = new class_2960(SharedConstants.MOD_ID, "magic_mirror");
        final class_2960 iceLocation = new class_2960(SharedConstants.MOD_ID, "ice_mirror");

        MAGIC_MIRROR = class_2378.method_10230(class_7923.field_41178, mirrorLocation, new MagicMirrorItem(properties));

        // Both items are built from the same properties, so the configured durability applies to
        // each of them.
        ICE_MAGIC_MIRROR = class_2378.method_10230(class_7923.field_41178, iceLocation, new MagicMirrorItem(properties));

        // The pack is registered only when the mod container is found, and the boolean result of
        // the registration picks which message is logged.
        FabricLoader.getInstance().getModContainer(SharedConstants.MOD_ID).ifPresent(container ->
                LOGGER.info(ResourceManagerHelper.registerBuiltinResourcePack(new class_2960("magicmirror", "vanilla_mirrors"),
                        container, class_2561.method_43470("Vanilla Mirrors"),
                        ResourcePackActivationType.NORMAL) ? "Built-in resourcepack added successfully!" : "Could not add built-in resourcepack..."));

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register((entries) ->
                entries.addAfter(class_1802.field_8884, MAGIC_MIRROR, ICE_MAGIC_MIRROR));

        // After every respawn, both mirrors get the same configured cooldown that performUsage
        // sets.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            newPlayer.method_7357().method_7906(MAGIC_MIRROR, Config.MAGIC_MIRROR_COOLDOWN);
            newPlayer.method_7357().method_7906(ICE_MAGIC_MIRROR, Config.MAGIC_MIRROR_COOLDOWN);
        });
    }
}
