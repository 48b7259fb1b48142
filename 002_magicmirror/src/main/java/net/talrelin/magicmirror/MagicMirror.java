/*
 * Sets the mod up once at startup: loads the config, registers a sound, two mirror items, a
 * built-in resource pack, creative tab entries and a respawn hook. Config.registerConfigs runs
 * first because every later step reads Config values. The static fields are filled here and read
 * by MagicMirrorItem, so they stay null until this method has run.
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

	// Items
	public static class_1792 MAGIC_MIRROR;
	/**
	 * Null until onInitialize registers it.
	 */
	public static class_1792 ICE_MAGIC_MIRROR;

	// Sounds
	public static class_3414 USE_SOUND;

	@Override
	public void onInitialize() {
		LOGGER.info(SharedConstants.LOGGER_INIT_MESSAGE);

		// Load in all the config
		Config.registerConfigs();

		// Register item attributes
		class_1792.class_1793 itemSettings;
		// A configured durability of 0 leaves out the extra call that takes
		// Config.ITEM_DURABILITY.
		if(Config.ITEM_DURABILITY == 0) itemSettings = new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907);
		else itemSettings = new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907).method_7895(Config.ITEM_DURABILITY);

		// Register sounds
		USE_SOUND = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror_use"), class_3414.method_47908(class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror_use")));

		// Register items
		MAGIC_MIRROR = class_2378.method_10230(class_7923.field_41178,
				class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror"),
				new MagicMirrorItem(itemSettings)
		);

		// Both mirrors are built from the same itemSettings object.
		ICE_MAGIC_MIRROR = class_2378.method_10230(class_7923.field_41178,
				class_2960.method_60655(SharedConstants.MOD_ID, "ice_mirror"),
				new MagicMirrorItem(itemSettings)
		);

		// Register built-in resource pack
		FabricLoader.getInstance().getModContainer(SharedConstants.MOD_ID).ifPresent(modContainer -> {
			// The pack is registered only when Fabric finds this mod's container; otherwise
			// nothing is logged.
			boolean success = ResourceManagerHelper.registerBuiltinResourcePack(class_2960.method_60655("magicmirror", "vanilla_mirrors"), modContainer, class_2561.method_43470("Vanilla Mirrors"), ResourcePackActivationType.NORMAL);
			LOGGER.info(success ? "Built-in resourcepack added successfully!" : "Could not add built-in resourcepack...");
		});

		// Add items to the creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(itemGroup -> {
			// Both mirrors go in after class_1802.field_8884, in that order.
			itemGroup.addAfter(class_1802.field_8884, MAGIC_MIRROR, ICE_MAGIC_MIRROR);
		});

		// Add cooldowns to the items when the player respawns
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
			// Both mirrors get the same cooldown, as they do after each use in MagicMirrorItem.
			newPlayer.method_7357().method_7906(MAGIC_MIRROR, Config.MAGIC_MIRROR_COOLDOWN);
			newPlayer.method_7357().method_7906(ICE_MAGIC_MIRROR, Config.MAGIC_MIRROR_COOLDOWN);
		});

	}
}
