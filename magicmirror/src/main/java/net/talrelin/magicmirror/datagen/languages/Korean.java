/*
 * Generates the ko_kr language file for the Fabric data generator. generateTranslations keeps the
 * incoming TranslationBuilder in a static field so the short add helper can forward each key and
 * its Korean text to it; the constructor only passes the locale and the lookup future to the
 * parent.
 */
package net.talrelin.magicmirror.datagen.languages;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class Korean extends FabricLanguageProvider {
    public Korean(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, "ko_kr", registryLookup);
    }

    /**
     * Static, so every Korean instance shares one builder, and the latest generateTranslations
     * call decides where add writes.
     */
    private static TranslationBuilder builder;
    private void add(String name, String value) {
        builder.add(name, value);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        builder = translationBuilder;

        add("item.magicmirror.magic_mirror", "마법 거울");
        add("item.magicmirror.ice_mirror", "얼음 거울");

        add("item.magicmirror.spawn.denied_dimension", "이 차원에서는 마법 거울을 사용할수 없습니다");
        add("item.magicmirror.spawn.not_enough_xp", "순간 이동에 필요한 레벨이 부족합니다");

        add("subtitles.magicmirror.magic_mirror_use", "마법 거울 사용됨");

        add("resourcepack.magicmirror.description", "마법 거울의 모양을 바닐라 게임의 스타일과 비슷하게 변경합니다");
    }
}
