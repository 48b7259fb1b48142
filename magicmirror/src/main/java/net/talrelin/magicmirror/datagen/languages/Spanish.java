/*
 * Registers Spanish (es_es) strings with the Fabric data generator. The constructor hands the
 * locale code and the lookup future to FabricLanguageProvider. generateTranslations then caches
 * the supplied builder in a static field and makes add calls, each of which passes one key and its
 * text to that builder.
 */
package net.talrelin.magicmirror.datagen.languages;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class Spanish extends FabricLanguageProvider {
    public Spanish(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, "es_es", registryLookup);
    }
    private static TranslationBuilder builder;
    /**
     * Has no null check: calling it outside generateTranslations, before builder is assigned,
     * throws NullPointerException.
     */
    private void add(String name, String value) {
        builder.add(name, value);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        builder = translationBuilder;

        add("item.magicmirror.magic_mirror", "Espejo mágico");
        add("item.magicmirror.ice_mirror", "Espejo de hielo");

        add("item.magicmirror.spawn.denied_dimension", "El espejo mágico no funciona en esta dimensión");
        add("item.magicmirror.spawn.not_enough_xp", "No hay suficientes niveles para la teletransportación");

        add("subtitles.magicmirror.magic_mirror_use", "Espejo mágico usado");

        add("resourcepack.magicmirror.description", "Hace que los espejos mágicos se vean más como los de vainilla");
    }
}
