/*
 * Generates item model files for the two mirror items, both with the same model template, and no
 * block state files.
 */
package net.talrelin.magicmirror.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;
import net.talrelin.magicmirror.MagicMirror;

public class ModelProvider extends FabricModelProvider {
  public ModelProvider(FabricDataOutput output) {
      super(output);
  }

  /**
   * Left empty because the mod adds items only.
   */
  @Override
  public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        
  }

  @Override
  public void generateItemModels(class_4915 itemModelGenerator) {
      // Both items use the same template field, so they differ only in the texture tied to their
      // own id.
      itemModelGenerator.method_25733(MagicMirror.MAGIC_MIRROR, class_4943.field_22938);
      itemModelGenerator.method_25733(MagicMirror.ICE_MAGIC_MIRROR, class_4943.field_22938);
  }
}
