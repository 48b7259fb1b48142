/*
 * Registers the enws entries for the mirrors, the refusal messages, the use subtitle and the pack
 * description, keyed identically to the other languages. The data generator supplies a builder to
 * generateTranslations, which parks it in a static field; add then reads that field for every key
 * and value, so the field has to be set before the first add call.
 */
package net.talrelin.magicmirror.datagen.languages;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class Shakespearean extends FabricLanguageProvider {
    private static TranslationBuilder builder;

    public Shakespearean(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup){
        // The language code enws is handed to the parent unchanged and becomes the output file
        // name.
        super(dataOutput, "enws", registryLookup);
    }
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        builder= translationBuilder;
        add("item.magicmirror.magic_mirror", "Mirror of Enchantéd Magic");
        add("item.magicmirror.ice_mirror", "Mirror of Frostéd Magic");
        // Only the text differs between providers; the keys stay fixed so the game finds the same
        // entries in every language.
        add("item.magicmirror.spawn.denied_dimension", "This dimension doth reject the mirror's power. It worketh not here");
        add("item.magicmirror.spawn.not_enough_xp", "Thou hast not levels sufficient for teleportation");
        add("subtitles.magicmirror.magic_mirror_use", "The Mirror of Magic hath been employed");
        add("resourcepack.magicmirror.description", "Doth render the mirrors of magic more akin to the vanilla realm");
    }
    private void add(String name, String value){
        builder.add(name, value);
    }
}
