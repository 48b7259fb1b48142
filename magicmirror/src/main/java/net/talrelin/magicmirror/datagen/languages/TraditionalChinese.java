/*
 * Generates the zh_tw entries for the same six keys as the other providers: two item names, two
 * teleport refusal messages, the use subtitle and the pack description. The data generator calls
 * generateTranslations, which saves its builder in a static field; add then passes every key and
 * string through that field.
 */
package net.talrelin.magicmirror.datagen.languages;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class TraditionalChinese extends FabricLanguageProvider {
    private static TranslationBuilder builder;

    public TraditionalChinese(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup){
        // zh_tw names the language file these strings go into.
        super(dataOutput, "zh_tw", registryLookup);
    }
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        // Has to run before the add calls below, which use it.
        builder= translationBuilder;
        add("item.magicmirror.magic_mirror", "魔鏡");
        add("item.magicmirror.ice_mirror", "冰之魔鏡");
        add("item.magicmirror.spawn.denied_dimension", "魔鏡在這個維度無法運作。");
        add("item.magicmirror.spawn.not_enough_xp", "等級不足，無法進行傳送。");
        add("subtitles.magicmirror.magic_mirror_use", "已使用魔鏡");
        add("resourcepack.magicmirror.description", "讓魔鏡看起來更接近原始風格。");
    }
    private void add(String name, String value){
        builder.add(name, value);
    }
}
