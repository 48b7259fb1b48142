/*
 * Produces Polish (pl_pl) translations during data generation. The parent provider calls
 * generateTranslations with a TranslationBuilder; that method saves it to the static builder
 * field, and each add call after that passes its translation key and Polish text straight to that
 * builder.
 */
package net.talrelin.magicmirror.datagen.languages;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class Polish extends FabricLanguageProvider {
    public Polish(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        // "pl_pl" is the language code the parent provider uses to name the generated language
        // file.
        super(dataOutput, "pl_pl", registryLookup);
    }

    private static TranslationBuilder builder;
    private void add(String name, String value) {
        builder.add(name, value);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        // This assignment must come before any add, because add reads builder and would fail on
        // null otherwise.
        builder = translationBuilder;

        add("item.magicmirror.magic_mirror", "Magiczne lusterko");
        add("item.magicmirror.ice_mirror", "Lodowe lustro");

        add("item.magicmirror.spawn.denied_dimension", "Magiczne lustro nie działa w tym wymiarze");
        add("item.magicmirror.spawn.not_enough_xp", "Za mało poziomów do teleportacji");

        add("subtitles.magicmirror.magic_mirror_use", "Używane magiczne lustro");

        add("resourcepack.magicmirror.description", "Sprawia, że magiczne lustra wyglądają bardziej jak w wersji waniliowej");
    }
}
