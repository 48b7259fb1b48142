/*
 * Generates the en_pt entries, reusing the six translation keys found in every provider of this
 * package. When the data generator calls generateTranslations, the builder is saved into a static
 * field; every add call then hands one key and its pirate-flavoured string to that builder, so the
 * assignment must happen before the first add.
 */
package net.talrelin.magicmirror.datagen.languages;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class PirateSpeak extends FabricLanguageProvider {
    /**
     * Static and overwritten on each generateTranslations call, it carries the builder from that
     * method to add.
     */
    private static TranslationBuilder builder;

    public PirateSpeak(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup){
        super(dataOutput, "en_pt", registryLookup);
    }
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        builder= translationBuilder;
        add("item.magicmirror.magic_mirror", "Magical Lookin' Mirarr");
        add("item.magicmirror.ice_mirror", "Frosty Magical Lookin' Mirarr");
        // Shown when teleporting is refused in the current dimension.
        add("item.magicmirror.spawn.denied_dimension", "This dimension cursed, the mirror won't work here");
        // Shown when the player lacks the experience levels a teleport needs.
        add("item.magicmirror.spawn.not_enough_xp", "Ye need more levels to teleport");
        add("subtitles.magicmirror.magic_mirror_use", "Magical Mirarr bein' used");
        add("resourcepack.magicmirror.description", "Makes the magical lookin' mirarrs fit fer a vanilla ship");
    }
    private void add(String name, String value){
        builder.add(name, value);
    }
}
