/*
 * Supplies the zh_cn entries for the mod's item names, teleport refusal messages, use subtitle and
 * pack description. generateTranslations stores the builder it is given in a static field, and the
 * private add helper forwards each key and Chinese string to it, one call per entry.
 */
package net.talrelin.magicmirror.datagen.languages;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class SimplifiedChinese extends FabricLanguageProvider {
    private static TranslationBuilder builder;

    public SimplifiedChinese(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup){
        // zh_cn picks the file these entries end up in.
        super(dataOutput, "zh_cn", registryLookup);
    }
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        // add reads this field, so it is set before any entry is added.
        builder= translationBuilder;
        add("item.magicmirror.magic_mirror", "魔镜");
        add("item.magicmirror.ice_mirror", "冰镜");
        add("item.magicmirror.spawn.denied_dimension", "魔镜在这个维度不起作用");
        add("item.magicmirror.spawn.not_enough_xp", "等级不够，无法进行瞬间移动！");
        add("subtitles.magicmirror.magic_mirror_use", "使用了魔镜");
        add("resourcepack.magicmirror.description", "改变魔镜的纹理");
    }
    private void add(String name, String value){
        builder.add(name, value);
    }
}
