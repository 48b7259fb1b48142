package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

/**
 * Stand-in for Fabric API's FabricLanguageProvider: writes the translations that the subclass adds
 * to assets/&lt;modid&gt;/lang/&lt;code&gt;.json, sorted by key.
 */
public abstract class FabricLanguageProvider implements class_2405 {
    private final FabricDataOutput dataOutput;
    private final String languageCode;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricLanguageProvider(FabricDataOutput dataOutput, String languageCode, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.dataOutput = dataOutput;
        this.languageCode = languageCode;
        this.registryLookup = registryLookup;
    }

    public abstract void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder);

    @Override
    public void run() {
        Map<String, String> translations = new TreeMap<>();
        generateTranslations(registryLookup.join(), translations::put);
        JsonObject json = new JsonObject();
        translations.forEach(json::addProperty);
        dataOutput.writeJson("assets/" + dataOutput.getModId() + "/lang/" + languageCode + ".json", json);
    }

    @Override
    public String method_10321() {
        return "Language (" + languageCode + ")";
    }

    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String translationKey, String value);
    }
}
