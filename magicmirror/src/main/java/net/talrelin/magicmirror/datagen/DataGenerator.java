/*
 * Data-generation entry point that registers every provider on a single pack created from the
 * generator. The thirteen language providers, the model provider and the recipe provider are all
 * added by constructor reference, and the framework creates and runs them. The model and recipe
 * providers read MagicMirror's static item fields, which stay null until MagicMirror.onInitialize
 * has run.
 */
package net.talrelin.magicmirror.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.talrelin.magicmirror.MagicMirror;
import net.talrelin.magicmirror.datagen.languages.English;
import net.talrelin.magicmirror.datagen.languages.French;
import net.talrelin.magicmirror.datagen.languages.German;
import net.talrelin.magicmirror.datagen.languages.Korean;
import net.talrelin.magicmirror.datagen.languages.Lolcat;
import net.talrelin.magicmirror.datagen.languages.PirateSpeak;
import net.talrelin.magicmirror.datagen.languages.Polish;
import net.talrelin.magicmirror.datagen.languages.Russian;
import net.talrelin.magicmirror.datagen.languages.Shakespearean;
import net.talrelin.magicmirror.datagen.languages.SimplifiedChinese;
import net.talrelin.magicmirror.datagen.languages.Spanish;
import net.talrelin.magicmirror.datagen.languages.TraditionalChinese;
import net.talrelin.magicmirror.datagen.languages.Ukrainian;

public class DataGenerator implements DataGeneratorEntrypoint {
  
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// Every provider goes into this one pack, so all generated files share its output.
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
    // English through Spanish are the thirteen language providers; adding a language means
    // importing its class and adding one line here.
    pack.addProvider(English::new);
    pack.addProvider(Lolcat::new);
		pack.addProvider(PirateSpeak::new);
    pack.addProvider(Shakespearean::new);
    pack.addProvider(German::new);
    pack.addProvider(Russian::new);
    pack.addProvider(Ukrainian::new);
    pack.addProvider(SimplifiedChinese::new);
    pack.addProvider(TraditionalChinese::new);
    pack.addProvider(French::new);
    pack.addProvider(Korean::new);
    pack.addProvider(Polish::new);
    pack.addProvider(Spanish::new);
    pack.addProvider(ModelProvider::new);
    // RecipeProvider is the one provider here whose constructor also takes the registries future;
    // its shape selects the matching addProvider overload.
    pack.addProvider(RecipeProvider::new);
    // Logged once the providers are queued, before any of them has generated output.
    MagicMirror.LOGGER.info("Datagen providers added");
  }
}
