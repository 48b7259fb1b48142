package net.minecraft;

import com.google.gson.JsonObject;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;

/**
 * Stand-in for Minecraft's ItemModelGenerator: writes an item's model with the item's own texture.
 */
public final class class_4915 {
    private final FabricDataOutput output;

    public class_4915(FabricDataOutput output) {
        this.output = output;
    }

    /**
     * Writes assets/&lt;ns&gt;/models/item/&lt;path&gt;.json: the model as parent, layer0 &lt;ns&gt;:item/&lt;path&gt;.
     */
    public void method_25733(class_1792 item, class_4942 model) {
        class_2960 id = class_7923.field_41178.getId(item);
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", id.getNamespace() + ":item/" + id.getPath());
        JsonObject json = new JsonObject();
        json.addProperty("parent", model.getParent().toString());
        json.add("textures", textures);
        output.writeJson("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json", json);
    }
}
