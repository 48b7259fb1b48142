package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2446;
import net.minecraft.class_7225;
import net.minecraft.class_8790;

/**
 * Stand-in for Fabric API's FabricRecipeProvider: runs the subclass's recipe generator with an
 * exporter that writes each recipe to data/&lt;namespace&gt;/recipe/&lt;path&gt;.json.
 */
public abstract class FabricRecipeProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract class_2446 method_62766(class_7225.class_7874 registryLookup, class_8790 exporter);

    @Override
    public abstract String method_10321();

    @Override
    public void run() {
        class_8790 exporter = (id, recipe) -> output.writeJson("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json", recipe);
        method_62766(registriesFuture.join(), exporter).method_10419();
    }
}
