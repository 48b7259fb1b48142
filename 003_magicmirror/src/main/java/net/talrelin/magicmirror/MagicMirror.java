/*
 * Registers the mirror use sound and two mirror items at startup, then hooks into Fabric events.
 * Config is loaded first because the item properties and the respawn cooldowns read its values.
 * Both items share one properties object and the same item class, so they differ only in id. They
 * are always put on cooldown together, so neither can skip the other's wait.
 */
package net.talrelin.magicmirror;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.talrelin.magicmirror.items.MagicMirrorItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MagicMirror implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger(SharedConstants.MOD_NAME);
    public static Item MAGIC_MIRROR;
    public static Item ICE_MAGIC_MIRROR;
    public static SoundEvent USE_SOUND;

    @Override
    public void onInitialize() {
        LOGGER.info(SharedConstants.LOGGER_INIT_MESSAGE);
        Config.registerConfigs();
        // A durability of 0 builds the mirrors without durability, and any other value becomes
        // their maximum damage.
        Item.Properties props = Config.ITEM_DURABILITY == 0 ? new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON) : new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON).durability(Config.ITEM_DURABILITY);
        Identifier soundID = Identifier.fromNamespaceAndPath(SharedConstants.MOD_ID, "magic_mirror_use");
        Identifier iceID = Identifier.fromNamespaceAndPath(SharedConstants.MOD_ID, "ice_mirror");
        Identifier magicID = Identifier.fromNamespaceAndPath(SharedConstants.MOD_ID, "magic_mirror");
        USE_SOUND = Registry.register(BuiltInRegistries.SOUND_EVENT, soundID, SoundEvent.createVariableRangeEvent(soundID));
        // Each item gets its registry key set on the properties just before its constructor runs.
        MAGIC_MIRROR = Registry.register(BuiltInRegistries.ITEM, magicID, new MagicMirrorItem(props.setId(ResourceKey.create(Registries.ITEM, magicID))));
        ICE_MAGIC_MIRROR = Registry.register(BuiltInRegistries.ITEM, iceID, new MagicMirrorItem(props.setId(ResourceKey.create(Registries.ITEM, iceID))));
        // Adds the bundled vanilla_mirrors pack as one the player can switch on, and logs whether
        // that worked. Nothing is registered if the mod container is not found.
        FabricLoader.getInstance().getModContainer(SharedConstants.MOD_ID).ifPresent(container -> LOGGER.info(ResourceLoader.registerBuiltinPack(Identifier.fromNamespaceAndPath("magicmirror", "vanilla_mirrors"), container, Component.literal("Vanilla Mirrors"), PackActivationType.NORMAL) ? "Built-in resourcepack added successfully!" : "Could not add built-in resourcepack..."));
        // Places both mirrors right after flint and steel in the Tools and Utilities creative tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(itemGroup -> itemGroup.insertAfter(Items.FLINT_AND_STEEL, MAGIC_MIRROR, ICE_MAGIC_MIRROR));
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            // These cooldown groups match the two item ids, so a respawned player waits the full
            // MAGIC_MIRROR_COOLDOWN before using either mirror.
            newPlayer.getCooldowns().addCooldown(Identifier.fromNamespaceAndPath(SharedConstants.MOD_ID, "magic_mirror"), Config.MAGIC_MIRROR_COOLDOWN);
            newPlayer.getCooldowns().addCooldown(Identifier.fromNamespaceAndPath(SharedConstants.MOD_ID, "ice_mirror"), Config.MAGIC_MIRROR_COOLDOWN);
        });
    }
}
