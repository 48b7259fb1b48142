/*
 * Supplies French translations to the Fabric data generator. The constructor fixes the language
 * code, and generateTranslations, called by the provider machinery, first stores the builder it
 * receives, then feeds each key and its text through add into that builder.
 */
package net.talrelin.magicmirror.datagen.languages;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class French extends FabricLanguageProvider {
    public French(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, "fr_fr", registryLookup);
    }

    private static TranslationBuilder builder;
    /**
     * Works only once generateTranslations has set builder; before that the static field is null
     * and the call throws NullPointerException.
     */
    private void add(String name, String value) {
        builder.add(name, value);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        // Must stay first, since every add below writes through this field.
        builder = translationBuilder;

        add("item.magicmirror.magic_mirror", "Miroir magique");
        add("item.magicmirror.ice_mirror", "Miroir de glace");

        add("item.magicmirror.spawn.denied_dimension", "Le miroir magique ne fonctionne pas dans cette dimension");
        add("item.magicmirror.spawn.not_enough_xp", "Niveaux insuffisants pour la téléportation");

        add("subtitles.magicmirror.magic_mirror_use", "Miroir magique utilisé");

        add("resourcepack.magicmirror.description", "Rend les miroirs magiques plus semblables à la vanille");
    }
}
