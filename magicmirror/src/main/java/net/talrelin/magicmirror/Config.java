/*
 * Reads the mod's six settings through ConfigParser into public static fields that other classes
 * read directly. Each setting is a private entry built once at class load with a key, a
 * description and numeric arguments. registerConfigs fills the public fields from those entries
 * and must run before any of them is read, because until then they keep Java's defaults of false
 * and 0.
 */
package net.talrelin.magicmirror;

import net.talrelin.simpleconfiglib.config.ConfigParser;
import net.talrelin.simpleconfiglib.config.entries.BooleanConfigEntry;
import net.talrelin.simpleconfiglib.config.entries.IntConfigEntry;

public class Config {

  // Upper bound for entries without a limit
  private static final int MAX_VALUE = -1;

  private static final BooleanConfigEntry OTHER_DIMENSIONS_ENTRY = BooleanConfigEntry.of(
    "can-use-in-other-dimensions",
    "Is magic mirror can be used in other dimensions. Default: false [true/false]",
    false);

  /**
   * All four cost and damage entries use 0 as the first numeric argument after the default and
   * MAX_VALUE as the last, matching the "[0; inf)" ranges in their descriptions.
   */
  private static final IntConfigEntry MAGIC_MIRROR_COOLDOWN_ENTRY = IntConfigEntry.of(
    "magic-mirror-cooldown",
    "Mirror cooldown in ticks. Default: 400 [0; inf).",
    400, 0, MAX_VALUE);

  private static final IntConfigEntry DAMAGE_AFTER_USE_ENTRY = IntConfigEntry.of(
    "damage-after-use",
    "Damage dealt after use (in half hearts). Default: 1 [0; inf).",
    1, 0, MAX_VALUE);

  private static final IntConfigEntry ITEM_DAMAGE_ENTRY = IntConfigEntry.of(
    "item-damage-after-use",
    "Durability decreased after use. Default: 1 [0; inf).",
    1, 0, MAX_VALUE);

  private static final IntConfigEntry ITEM_DURABILITY_ENTRY = IntConfigEntry.of(
    "item-durability",
    "Durability of item. Default: 64 [0; inf). 0 - unbreakable.",
    64, 0, MAX_VALUE);

  private static final IntConfigEntry COST_IN_XP_LEVELS_ENTRY = IntConfigEntry.of(
    "cost-in-xp-levels",
    "Experience taken after use. Default: 0 [0; inf).",
    0, 0, MAX_VALUE);

  /**
   * These are assigned only in registerConfigs, so a read before that call sees false or 0 rather
   * than the configured value.
   */
  public static boolean CAN_USE_IN_OTHER_DIMENSIONS;
  public static int MAGIC_MIRROR_COOLDOWN;
  public static int COST_IN_XP_LEVELS;
  public static int DAMAGE_AFTER_USE;
  public static int ITEM_DAMAGE;
  public static int ITEM_DURABILITY;

  public static void registerConfigs() {
    // A fresh parser is built on each call, keyed by the mod id, so calling this again reloads
    // every field.
    var config = new ConfigParser(SharedConstants.MOD_ID);

    CAN_USE_IN_OTHER_DIMENSIONS = OTHER_DIMENSIONS_ENTRY.getValue(config, OTHER_DIMENSIONS_ENTRY);
    COST_IN_XP_LEVELS = COST_IN_XP_LEVELS_ENTRY.getValue(config, COST_IN_XP_LEVELS_ENTRY);
    DAMAGE_AFTER_USE = DAMAGE_AFTER_USE_ENTRY.getValue(config, DAMAGE_AFTER_USE_ENTRY);
    MAGIC_MIRROR_COOLDOWN = MAGIC_MIRROR_COOLDOWN_ENTRY.getValue(config, MAGIC_MIRROR_COOLDOWN_ENTRY);
    ITEM_DAMAGE = ITEM_DAMAGE_ENTRY.getValue(config, ITEM_DAMAGE_ENTRY);
    ITEM_DURABILITY = ITEM_DURABILITY_ENTRY.getValue(config, ITEM_DURABILITY_ENTRY);
  }
}
