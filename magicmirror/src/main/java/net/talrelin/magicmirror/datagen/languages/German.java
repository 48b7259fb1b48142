/*
 * Produces the de_de language entries under the same keys the other providers fill, so the game
 * shows German names and messages for the mirrors. The data generator calls generateTranslations
 * with a builder; that method saves it in a static field, and the private add helper passes each
 * key and German string on to it.
 */
package net.talrelin.magicmirror.datagen.languages;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class German extends FabricLanguageProvider {
    private static TranslationBuilder builder;

    public German(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup){
        // The language code given here is the one the generated translation file is written under.
        super(dataOutput, "de_de", registryLookup);
    }
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        builder= translationBuilder;
        add("item.magicmirror.magic_mirror", "Magischer Spiegel");
        // Keys have to match the other providers exactly; a misspelled key becomes a separate
        // entry instead of translating the item.
        add("item.magicmirror.ice_mirror", "Eis Magischer Spiegel");
        add("item.magicmirror.spawn.denied_dimension", "Der magische Spiegel funktioniert in dieser Dimension nicht");
        add("item.magicmirror.spawn.not_enough_xp", "Nicht genug Stufen für Teleportation");
        add("subtitles.magicmirror.magic_mirror_use", "Magischer Spiegel verwendet");
        add("resourcepack.magicmirror.description", "Lässt magische Spiegel mehr wie in Minecraft aussehen");
    }
    private void add(String name, String value){
        builder.add(name, value);
    }
}
