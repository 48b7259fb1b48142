/*
 * Generates the crafting recipes for both mirrors during data generation. Each recipe uses the
 * same three-row shape and the same 'D' item, and the two differ only in the item bound to 'I'.
 * Both pass the same string "magic_mirror" and are handed to the exporter.
 */
package net.talrelin.magicmirror.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2447;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;
import net.talrelin.magicmirror.MagicMirror;

public class RecipeProvider extends FabricRecipeProvider {
    public RecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Reads MagicMirror.MAGIC_MIRROR and ICE_MAGIC_MIRROR, which stay null until
     * MagicMirror.onInitialize has assigned them.
     */
    @Override
    public void method_10419(class_8790 recipeExporter) {
        // The rows " II", "IDI", "II " place six 'I' items around one central 'D', leaving the
        // top-left and bottom-right slots empty.
        class_2447.method_10437(class_7800.field_40638, MagicMirror.MAGIC_MIRROR)
                .method_10439(" II")
                .method_10439("IDI")
                .method_10439("II ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('D', class_1802.field_8477)
                .method_10435("magic_mirror")
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8620), FabricRecipeProvider.method_10426(class_1802.field_8620))
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8477), FabricRecipeProvider.method_10426(class_1802.field_8477))
                .method_10431(recipeExporter);

        // Same shape and 'D' item as above, with class_1802.field_8081 in place of field_8620 for
        // 'I'.
        class_2447.method_10437(class_7800.field_40638, MagicMirror.ICE_MAGIC_MIRROR)
                .method_10439(" II")
                .method_10439("IDI")
                .method_10439("II ")
                .method_10434('I', class_1802.field_8081)
                .method_10434('D', class_1802.field_8477)
                .method_10435("magic_mirror")
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8081), FabricRecipeProvider.method_10426(class_1802.field_8081))
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8477), FabricRecipeProvider.method_10426(class_1802.field_8477))
                .method_10431(recipeExporter);
    }
}
