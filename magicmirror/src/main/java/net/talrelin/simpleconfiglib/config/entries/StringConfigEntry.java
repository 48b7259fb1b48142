/*
 * Describes a text setting with no range, so the parser never rejects a stored value and getValue
 * returns the file's text unconverted. A missing key yields the default. A key present with an
 * empty value yields "" on the first call and the default afterwards, once the appended line is
 * read back.
 */
package net.talrelin.simpleconfiglib.config.entries;

import net.talrelin.simpleconfiglib.config.ConfigParser;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public class StringConfigEntry implements ConfigEntry<String> {
    private final String defaultValue;
    private final String key;
    private final String comment;

    private StringConfigEntry(String key, String defaultValue){
        this.key = key;
        this.defaultValue = defaultValue;
        this.comment = "";
    }

    private StringConfigEntry(String key, String comment, String defaultValue){
        this.key = key;
        this.defaultValue = defaultValue;
        this.comment = comment;
    }

    @Override
    public String getDefault() {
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

    @Override
    public String getValue(ConfigParser config, ConfigEntry<String> entry) {
        return config.getOrCreateConfigEntry(entry);
    }

    @Contract("_, _ -> new")
    public static @NotNull StringConfigEntry of(String name, String defaultValue){
        return new StringConfigEntry(name, defaultValue);
    }

    @Contract("_, _, _ -> new")
    public static @NotNull StringConfigEntry of(String name, @Nullable String comment, String defaultValue){
        if (comment != null) {
            return new StringConfigEntry(name, comment, defaultValue);
        } else {
            // A null comment falls back to the two-argument of, giving an empty comment and no "#
            // " line in the file.
            return of(name, defaultValue);
        }
    }

}
