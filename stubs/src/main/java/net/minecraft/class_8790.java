package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's RecipeExporter: takes each recipe, as JSON, under its id.
 */
@FunctionalInterface
public interface class_8790 {
    void accept(class_2960 id, JsonObject recipe);
}
