/*
 * Builds the uk_ua entries with Ukrainian text for the mirror items, the two teleport refusal
 * messages, the use subtitle and the resource pack description. When the data generator calls
 * generateTranslations, that method keeps the builder in a static field, and each add call then
 * forwards one translation key with its value.
 */
package net.talrelin.magicmirror.datagen.languages;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class Ukrainian extends FabricLanguageProvider {
    /**
     * Shared by all Ukrainian instances because it is static; only generateTranslations assigns
     * it.
     */
    private static TranslationBuilder builder;

    public Ukrainian(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup){
        // uk_ua is the language code the output translation file is written under.
        super(dataOutput, "uk_ua", registryLookup);
    }
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        builder= translationBuilder;
        add("item.magicmirror.magic_mirror", "Чарівне дзеркало");
        add("item.magicmirror.ice_mirror", "Крижане чарівне дзеркало");
        add("item.magicmirror.spawn.denied_dimension", "Чарівне дзеркало не працює у цьому вимірі");
        add("item.magicmirror.spawn.not_enough_xp", "Недостатньо рівнів досвіду для телепортації");
        add("subtitles.magicmirror.magic_mirror_use", "Чарівне дзеркало використано");
        add("resourcepack.magicmirror.description", "Змінено текстури чарівних дзеркал на більш близькі до стилю гри");
    }
    /**
     * Only usable after generateTranslations has stored the builder.
     */
    private void add(String name, String value){
        builder.add(name, value);
    }
}
