package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's ShapedRecipeJsonBuilder: builds a shaped crafting recipe and hands it to
 * the exporter under the output item's id.
 */
public final class class_2447 {
    private final class_7800 category;
    private final class_1792 output;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, String> key = new LinkedHashMap<>();
    private String group;

    class_2447(class_7800 category, class_1792 output) {
        this.category = category;
        this.output = output;
    }

    /**
     * Unlike the game, rows of different widths are accepted without an exception.
     */
    public class_2447 method_10439(String row) {
        pattern.add(row);
        return this;
    }

    /**
     * The game throws IllegalArgumentException for a symbol defined twice or for a space; this
     * stub overwrites or accepts both.
     */
    public class_2447 method_10434(char symbol, class_1935 item) {
        key.put(symbol, class_7923.field_41178.getId(item.method_8389()).toString());
        return this;
    }

    public class_2447 method_10433(char symbol, class_6862<class_1792> tag) {
        key.put(symbol, "#" + tag.getId());
        return this;
    }

    public class_2447 method_10435(String group) {
        this.group = group;
        return this;
    }

    /**
     * Criteria unlock the recipe's advancement, which the stand-in does not write.
     */
    public class_2447 method_10429(String name, class_175 criterion) {
        return this;
    }

    /**
     * Unlike the game, missing criteria or an unused key symbol do not throw here, and no
     * advancement is exported.
     */
    public void method_10431(class_8790 exporter) {
        class_2960 id = class_7923.field_41178.getId(output);
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.getCraftingCategory());
        if (group != null) {
            json.addProperty("group", group);
        }
        JsonObject keys = new JsonObject();
        key.forEach((symbol, ingredient) -> keys.addProperty(String.valueOf(symbol), ingredient));
        json.add("key", keys);
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        json.add("pattern", rows);
        JsonObject result = new JsonObject();
        result.addProperty("count", 1);
        result.addProperty("id", id.toString());
        json.add("result", result);
        exporter.accept(id, json);
    }
}
