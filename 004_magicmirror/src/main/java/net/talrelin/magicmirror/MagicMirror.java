/*
 * Sets up the mod at startup. It loads the configuration, offers a built-in resource pack, builds
 * and registers the two mirror items and their use sound, lists the items in a creative tab, and
 * hooks player respawn. Config.registerConfigs runs first, so the item settings and the respawn
 * handler read its values only after that call. The item fields are static and shared with the
 * item class and the recipe generator, and they stay null until onInitialize assigns them.
 */
package net.talrelin.magicmirror;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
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

    /**
     * Built when the class loads, then registered further down under the same id
     * "magic_mirror_use".
     */
    public static final class_3414 USE_SOUND = class_3414.method_47908(class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror_use"));

    @Override
    public void onInitialize() {
        LOGGER.info(SharedConstants.LOGGER_INIT_MESSAGE);

        Config.registerConfigs();

        // If no mod container matches MOD_ID, the pack is neither registered nor logged.
        FabricLoader.getInstance().getModContainer(SharedConstants.MOD_ID).ifPresent(container -> {
            LOGGER.info(ResourceManagerHelper.registerBuiltinResourcePack(
                    class_2960.method_60655("magicmirror", "vanilla_mirrors"), container,
                    class_2561.method_43470("Vanilla Mirrors"), ResourcePackActivationType.NORMAL)
                    ? "Built-in resourcepack added successfully!" : "Could not add built-in resourcepack...");
        });

        // With ITEM_DURABILITY 0 the chain stops before method_7895. With 64, for example, it ends
        // with method_7895(64). Both items get this one settings object.
        class_1792.class_1793 settings =  Config.ITEM_DURABILITY == 0 ? new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907)
                : new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907).method_7895(Config.ITEM_DURABILITY);
        MAGIC_MIRROR = new MagicMirrorItem(settings);
        ICE_MAGIC_MIRROR = new MagicMirrorItem(settings);

        class_2378.method_10230(class_7923.field_41172, class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror_use"), USE_SOUND);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror"), MAGIC_MIRROR);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(SharedConstants.MOD_ID, "ice_mirror"), ICE_MAGIC_MIRROR);
        // Both mirrors are inserted directly after the class_1802.field_8884 stack, plain mirror
        // first.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(itemGroup -> itemGroup.addAfter(new class_1799(class_1802.field_8884), MAGIC_MIRROR, ICE_MAGIC_MIRROR));

        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            // Compares the two world objects by reference, so a respawn that stays in the same
            // world leaves the cooldowns untouched.
            if (oldPlayer.method_37908() != newPlayer.method_37908()) {
                // Both mirrors get the same cooldown, just as a use of either mirror sets it on
                // both.
                newPlayer.method_7357().method_7906(MAGIC_MIRROR, Config.MAGIC_MIRROR_COOLDOWN);
                newPlayer.method_7357().method_7906(ICE_MAGIC_MIRROR, Config.MAGIC_MIRROR_COOLDOWN);
                newPlayer.method_7353(class_2561.method_30163("" + newPlayer.method_7357().method_7905(MAGIC_MIRROR, 0)), false);
            }
        });
    }
}
