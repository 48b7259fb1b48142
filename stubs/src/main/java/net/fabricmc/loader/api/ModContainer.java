package net.fabricmc.loader.api;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.fabricmc.loader.api.metadata.ModMetadata;

/**
 * Stand-in for Fabric Loader's ModContainer: one mod read from its fabric.mod.json, with its
 * metadata and its entrypoints (class names under "entrypoints", by key).
 */
public final class ModContainer {
    private final ModMetadata metadata;
    private final JsonObject entrypoints;

    ModContainer(JsonObject json) {
        metadata = new ModMetadata(json.get("id").getAsString(), json.has("name") ? json.get("name").getAsString() : json.get("id").getAsString(),
                new Version(json.get("version").getAsString()));
        entrypoints = json.has("entrypoints") ? json.getAsJsonObject("entrypoints") : new JsonObject();
    }

    public ModMetadata getMetadata() {
        return metadata;
    }

    /**
     * Creates each entrypoint class listed under the key, in the file's order.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> instances = new ArrayList<>();
        if (!entrypoints.has(key)) {
            return instances;
        }
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
            try {
                Class<?> entrypoint = Class.forName(name.getAsString(), true, ModContainer.class.getClassLoader());
                instances.add(type.cast(entrypoint.getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + name + " of mod " + metadata.getId(), e);
            }
        }
        return instances;
    }
}
