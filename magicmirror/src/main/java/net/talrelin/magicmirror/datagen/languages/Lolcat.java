/*
 * Writes the lol_us translations for the mirror items, the dimension and experience refusal
 * messages, the use subtitle and the pack description. generateTranslations keeps the builder
 * handed in by the data generator in a static field, and add forwards each key and value pair to
 * it in the listed order.
 */
package net.talrelin.magicmirror.datagen.languages;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class Lolcat extends FabricLanguageProvider {
    private static TranslationBuilder builder;

    public Lolcat(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup){
        // The code lol_us is passed unchanged and names the output file.
        super(dataOutput, "lol_us", registryLookup);
    }
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        // add depends on this assignment having run.
        builder= translationBuilder;
        add("item.magicmirror.magic_mirror", "Magik Meurror");
        add("item.magicmirror.ice_mirror", "Ice Magik Meurror");
        add("item.magicmirror.spawn.denied_dimension", "Meurror no worky here, wrong dimenshun");
        add("item.magicmirror.spawn.not_enough_xp", "Need moar lvlz 4 teleport");
        add("subtitles.magicmirror.magic_mirror_use", "Meurror yoused");
        add("resourcepack.magicmirror.description", "Makez magik meurror look vanila-like");
    }
    private void add(String name, String value){
        builder.add(name, value);
    }
}
