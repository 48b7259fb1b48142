/*
 * Fills the ru_ru language file with Russian text for the mirror items, the two refusal messages,
 * the subtitle and the resource pack description. generateTranslations first stores the builder
 * from the data generator in a static field, then each call to the private add helper passes one
 * key and its value through to it.
 */
package net.talrelin.magicmirror.datagen.languages;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class Russian extends FabricLanguageProvider {
    private static TranslationBuilder builder;

    public Russian(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup){
        // ru_ru decides which language file these strings are written to.
        super(dataOutput, "ru_ru", registryLookup);
    }
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        // Without this assignment add would dereference a builder that was never set.
        builder= translationBuilder;
        add("item.magicmirror.magic_mirror", "Магическое зеркало");
        add("item.magicmirror.ice_mirror", "Ледяное магическое зеркало");
        add("item.magicmirror.spawn.denied_dimension", "Магическое зеркало не работает в этом измерении");
        add("item.magicmirror.spawn.not_enough_xp", "Недостаточно уровней опыта для телепортации");
        // The subtitles key is the one paired with the mirror's use sound.
        add("subtitles.magicmirror.magic_mirror_use", "Магическое зеркало использовано");
        add("resourcepack.magicmirror.description", "Меняет текстуры магических зеркал на более ванильные");
    }
    private void add(String name, String value){
        builder.add(name, value);
    }
}
