/*
 * Generates the crafting recipes for the two mirror items. The constructor passes the registries
 * future to the superclass, which later calls method_62766 with the resolved lookup and an
 * exporter. That method returns an anonymous generator whose method_10419 builds both recipes and
 * sends each to the exporter.
 */
package net.talrelin.magicmirror.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2446;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_7923;
import net.minecraft.class_8790;
import net.talrelin.magicmirror.MagicMirror;

public class RecipeProvider extends FabricRecipeProvider {
  public RecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
    super(output, registriesFuture);
  }
  
  @Override
  protected class_2446 method_62766(class_7225.class_7874 wrapperLookup, class_8790 recipeExporter) {
    // Capturing wrapperLookup and recipeExporter in this anonymous class lets method_10419 send
    // each finished recipe to the same exporter.
    return new class_2446(wrapperLookup, recipeExporter) {
      @Override
      public void method_10419() {
        // The three pattern rows hold six 'I' cells and one 'D' in the centre, with the top-left
        // and bottom-right corners empty; every symbol used must be given an ingredient below.
        method_62746(class_7800.field_40638, MagicMirror.MAGIC_MIRROR)
          .method_10439(" II")
          .method_10439("IDI")
          .method_10439("II ")
          .method_10433('I', class_6862.method_40092(class_7923.field_41178.method_46765(), class_2960.method_60654("c:ingots/iron")))
          .method_10433('D', class_6862.method_40092(class_7923.field_41178.method_46765(), class_2960.method_60654("c:gems/diamond")))
          .method_10435("magic_mirrors")
          .method_10429(method_32807(class_1802.field_8620), method_10420(class_6862.method_40092(class_7923.field_41178.method_46765(), class_2960.method_60654("c:ingots/iron"))))
          .method_10429(method_32807(class_1802.field_8477), method_10420(class_6862.method_40092(class_7923.field_41178.method_46765(), class_2960.method_60654("c:gems/diamond"))))
          .method_10431(recipeExporter);

        // Uses the same pattern and 'D' tag, but 'I' is the single item field_8081 given through
        // method_10434.
        method_62746(class_7800.field_40638, MagicMirror.ICE_MAGIC_MIRROR)
          .method_10439(" II")
          .method_10439("IDI")
          .method_10439("II ")
          .method_10434('I', class_1802.field_8081)
          .method_10433('D', class_6862.method_40092(class_7923.field_41178.method_46765(), class_2960.method_60654("c:gems/diamond")))
          .method_10435("magic_mirrors")
          .method_10429(method_32807(class_1802.field_8081), method_10426(class_1802.field_8081))
          .method_10429(method_32807(class_1802.field_8477), method_10420(class_6862.method_40092(class_7923.field_41178.method_46765(), class_2960.method_60654("c:gems/diamond"))))
          .method_10431(recipeExporter);
      }
    };
  }

  /**
   * Returns the fixed name "RecipeProvider" for this provider.
   */
  @Override
  public String method_10321() {
    return "RecipeProvider";
  }
}
