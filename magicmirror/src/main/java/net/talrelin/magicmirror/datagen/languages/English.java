/*
 * Supplies the en_us text for the mod's two mirror items, two teleport refusal messages, a use
 * subtitle and a resource pack description. Fabric's data generator builds the provider, then
 * calls generateTranslations, which stores the builder it receives before each add call forwards
 * one key and its text to that builder.
 */
package net.talrelin.magicmirror.datagen.languages;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class English extends FabricLanguageProvider {
    /**
     * Static, so it is shared by every English instance; add reads it, so generateTranslations
     * must assign it before any add runs.
     */
    private static TranslationBuilder builder;

    public English(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup){
        super(dataOutput, "en_us", registryLookup);
    }
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        // Must come first: each add call below writes through this field.
        builder= translationBuilder;
        add("item.magicmirror.magic_mirror", "Magic Mirror");
        add("item.magicmirror.ice_mirror", "Ice Magic Mirror");
        add("item.magicmirror.spawn.denied_dimension", "Magic mirror doesn't work in this dimension");
        add("item.magicmirror.spawn.not_enough_xp", "Not enough levels for teleportation");
        add("subtitles.magicmirror.magic_mirror_use", "Magic mirror used");
        add("resourcepack.magicmirror.description", "Makes magic mirrors look more vanilla-like");
    }
    private void add(String name, String value){
        builder.add(name, value);
    }
}
