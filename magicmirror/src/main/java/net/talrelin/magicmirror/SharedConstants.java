/*
 * Holds the mod id and the name, version and start-up message that are read from the Fabric
 * loader's metadata for that id.
 */
package net.talrelin.magicmirror;

import net.fabricmc.loader.api.FabricLoader;

public class SharedConstants {
	public static String MOD_ID = "magicmirror";
  /**
   * Java runs static initializers in declaration order, so MOD_ID is already set when the loader
   * is queried here and on the next line.
   */
  public static String MOD_VER = FabricLoader.getInstance().getModContainer(MOD_ID).get().getMetadata().getVersion().getFriendlyString();
  public static String MOD_NAME = FabricLoader.getInstance().getModContainer(MOD_ID).get().getMetadata().getName();
  /**
   * Formats the version in parentheses followed by MOD_ID, not MOD_NAME.
   */
  public static String LOGGER_INIT_MESSAGE = String.format("(%s) %s mod initialized.", MOD_VER, MOD_ID);
}
