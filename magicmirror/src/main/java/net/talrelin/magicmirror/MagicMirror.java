/*
 * Entry point that sets up the mod's content at startup. onInitialize loads Config first, because
 * the shared item settings depend on ITEM_DURABILITY. It then registers two items, registers the
 * use sound and adds both items to an item group. The public static fields MAGIC_MIRROR and
 * ICE_MAGIC_MIRROR are filled in here and read later by the data generators.
 */
package net.talrelin.magicmirror;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.talrelin.magicmirror.items.MagicMirrorItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MagicMirror implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger(SharedConstants.MOD_NAME);

  /**
   * Both fields stay null until onInitialize has run.
   */
  public static class_1792 MAGIC_MIRROR;
  public static class_1792 ICE_MAGIC_MIRROR;

  /**
   * Created when the class loads, with the id "magicmirror:magic_mirror_use"; the same id is
   * registered again in onInitialize.
   */
  public static final class_3414 USE_SOUND = class_3414.method_47908(class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror_use"));

	@Override
	public void onInitialize() {
		LOGGER.info(SharedConstants.LOGGER_INIT_MESSAGE);

		// Must come before the settings below, which read ITEM_DURABILITY; called later, it would
		// leave that value at 0.
		Config.registerConfigs();

    // A durability of 0 makes the item unbreakable
    class_1792.class_1793 settings = (
      Config.ITEM_DURABILITY == 0 ?
      new class_1792.class_1793()
        .method_7889(1)
        .method_7894(class_1814.field_8907) :
      new class_1792.class_1793()
        .method_7889(1)
        .method_7894(class_1814.field_8907)
        .method_7895(Config.ITEM_DURABILITY)
      );

    // Both items are built from the same settings instance and the same factory, so they differ
    // only in their registry name.
    MAGIC_MIRROR = register("magic_mirror", MagicMirrorItem::new, settings);
    ICE_MAGIC_MIRROR = register("ice_mirror", MagicMirrorItem::new, settings);

    // Registers USE_SOUND under the same identifier it was created with, so lookups by that id
    // return this object.
    class_2378.method_10230(class_7923.field_41172, class_2960.method_60655(SharedConstants.MOD_ID, "magic_mirror_use"), USE_SOUND);
        
    // The lambda runs when that group's entries are built, not now, and inserts both items after
    // the given stack in this order.
    ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register((content) -> {
      content.addAfter(new class_1799(class_1802.field_8884), MAGIC_MIRROR, ICE_MAGIC_MIRROR);

    });

	}
  
  /**
   * Builds a key from the mod id and name (for "ice_mirror" that is "magicmirror:ice_mirror"). It
   * hands the factory the settings after method_63686 has been applied with that key, then
   * registers the resulting item under the same key and returns what the registry call returns.
   */
  public static class_1792 register(String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {

    class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(SharedConstants.MOD_ID, name));

    class_1792 item = itemFactory.apply(settings.method_63686(itemKey));

    return class_2378.method_39197(class_7923.field_41178, itemKey, item);
  }

}
