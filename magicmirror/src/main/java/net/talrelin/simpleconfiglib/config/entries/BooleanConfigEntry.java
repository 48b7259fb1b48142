/*
 * Holds one true/false setting: its key, its default and an optional comment line. Instances come
 * only from the of factories. getValue reads the text through ConfigParser, which appends
 * key=default to the file when the key is missing. It then converts the text with ConvertHelper,
 * which falls back to the default for anything but true or false.
 */
package net.talrelin.simpleconfiglib.config.entries;

import net.talrelin.simpleconfiglib.config.ConfigParser;
import net.talrelin.simpleconfiglib.config.ConvertHelper;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public class BooleanConfigEntry implements ConfigEntry<Boolean> {
    private final boolean defaultValue;
    private final String key;
    private final String comment;

    private BooleanConfigEntry(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        // An empty comment makes ConfigParser write only the key=default line, with no "#" line
        // above it.
        comment = "";
    }

    private BooleanConfigEntry(String key, boolean defaultValue, String comment) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.comment = comment;
    }

    @Override
    public Boolean getDefault() {
        return defaultValue;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getComment() {
        return comment;
    }

    /**
     * The key and default come from the entry argument, not from this object's own fields.
     */
    @Override
    public Boolean getValue(ConfigParser config, ConfigEntry<Boolean> entry) {
        // File text such as "yes" or "1" yields the default.
        return ConvertHelper.tryToBoolean(config.getOrCreateConfigEntry(entry), entry.getDefault());
    }

    public static BooleanConfigEntry of(String name, boolean defaultValue) {
        return new BooleanConfigEntry(name, defaultValue);
    }

    /**
     * A null comment falls back to the two-argument factory, which stores "", so getComment never
     * returns null.
     */
    public static BooleanConfigEntry of(String name, @Nullable String comment, boolean defaultValue) {
        if (comment != null) {
            return new BooleanConfigEntry(name, defaultValue, comment);
        } else {
            return of(name, defaultValue);
        }
    }
}
