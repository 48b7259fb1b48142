package net.talrelin.magicmirror;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGeneratorTest {
    private static final List<String> LANGUAGES = List.of("en_us", "lol_us", "en_pt", "enws", "de_de", "ru_ru", "uk_ua", "zh_cn", "zh_tw",
            "fr_fr", "ko_kr", "pl_pl", "es_es");
    private static final Set<String> KEYS = Set.of("item.magicmirror.magic_mirror", "item.magicmirror.ice_mirror", "item.magicmirror.spawn.denied_dimension",
            "item.magicmirror.spawn.not_enough_xp", "subtitles.magicmirror.magic_mirror_use", "resourcepack.magicmirror.description");

    @TempDir
    Path gameDir;

    private static JsonElement read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file));
    }

    @Test
    void writesEveryLanguageBothItemModelsAndBothRecipes() throws Exception {
        Path out = gameDir.resolve("generated");
        String output = Server.run(gameDir, "", "fabric-api.datagen", "fabric-api.datagen.output-dir=" + out);

        Set<String> expected = new TreeSet<>(List.of("assets/magicmirror/models/item/magic_mirror.json", "assets/magicmirror/models/item/ice_mirror.json",
                "data/magicmirror/recipe/magic_mirror.json", "data/magicmirror/recipe/ice_mirror.json"));
        LANGUAGES.forEach(code -> expected.add("assets/magicmirror/lang/" + code + ".json"));
        try (Stream<Path> files = Files.walk(out)) {
            assertEquals(expected, files.filter(Files::isRegularFile).map(file -> out.relativize(file).toString()).collect(TreeSet::new, Set::add, Set::addAll), output);
        }
        for (String code : LANGUAGES) {
            assertEquals(KEYS, read(out.resolve("assets/magicmirror/lang/" + code + ".json")).getAsJsonObject().keySet(), code);
        }
        for (String[] mirror : new String[][] {{"magic_mirror", "#c:ingots/iron"}, {"ice_mirror", "minecraft:packed_ice"}}) {
            assertEquals(JsonParser.parseString("{\"parent\": \"minecraft:item/generated\", \"textures\": {\"layer0\": \"magicmirror:item/" + mirror[0] + "\"}}"),
                    read(out.resolve("assets/magicmirror/models/item/" + mirror[0] + ".json")));
            assertEquals(JsonParser.parseString("{\"type\": \"minecraft:crafting_shaped\", \"category\": \"equipment\", \"group\": \"magic_mirrors\","
                    + " \"key\": {\"I\": \"" + mirror[1] + "\", \"D\": \"#c:gems/diamond\"}, \"pattern\": [\" II\", \"IDI\", \"II \"],"
                    + " \"result\": {\"count\": 1, \"id\": \"magicmirror:" + mirror[0] + "\"}}"),
                    read(out.resolve("data/magicmirror/recipe/" + mirror[0] + ".json")));
        }
    }
}
