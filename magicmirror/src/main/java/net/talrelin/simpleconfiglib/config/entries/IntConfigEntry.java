/*
 * Describes an int setting with an inclusive min/max range. The parser checks the default or the
 * stored text against it, and getValue converts the parser's text with ConvertHelper.tryToInt,
 * falling back to the default.
 */
package net.talrelin.simpleconfiglib.config.entries;

import net.talrelin.simpleconfiglib.config.ConfigParser;
import net.talrelin.simpleconfiglib.config.ConvertHelper;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public class IntConfigEntry implements ConfigEntry<Integer> {
    private final int defaultValue;
    /**
     * Index 0 is the minimum and index 1 the maximum, both inclusive.
     */
    private final int[] bounds = new int[2];
    private final String key;
    private final String comment;

    private IntConfigEntry(String key, int defaultValue, int min, int max){
        this.key = key;
        this.defaultValue = defaultValue;
        this.comment = "";
        this.bounds[0] = min;
        this.bounds[1] = max;
    }

    private IntConfigEntry(String key, int defaultValue, int min, int max, String comment) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.comment = comment;
        this.bounds[0] = min;
        this.bounds[1] = max;
    }

    @Override
    public Integer getDefault() {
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

    public boolean isOutOfBounds(String value) {
        if (value != null) {
            // With bounds 1 and 10, "10" is in range and "11" is not. Text that isn't a whole int,
            // such as "2.5" or "3000000000", throws NumberFormatException to the caller instead of
            // returning.
            return Integer.parseInt(value) < getMin() || Integer.parseInt(value) > getMax();
        } else {
            return defaultValue < getMin() || defaultValue > getMax();
        }
    }

    public int getMin() {
        return bounds[0];
    }

    public int getMax() {
        return bounds[1];
    }

    @Override
    public Integer getValue(ConfigParser config, ConfigEntry<Integer> entry) {
        return ConvertHelper.tryToInt(config.getOrCreateConfigEntry(entry), entry.getDefault());
    }

    @Contract("_, _, _, _ -> new")
    public static @NotNull IntConfigEntry of(String name, int defaultValue, int min, int max) {
        // A max below min becomes Integer.MAX_VALUE: of("k", 3, 10, 5) yields bounds 10 to
        // Integer.MAX_VALUE, leaving its default 3 out of bounds.
        return new IntConfigEntry(name, defaultValue, min, (max >= min)? max : Integer.MAX_VALUE);
    }

    @Contract("_, _, _, _, _ -> new")
    public static @NotNull IntConfigEntry of(String name, @Nullable String comment, int defaultValue, int min, int max) {
        if (comment != null) {
            return new IntConfigEntry(name, defaultValue, min, (max >= min)? max : Integer.MAX_VALUE, comment);
        } else {
            // A null comment falls back to the empty comment, so no "# " line is written.
            return of(name, defaultValue, min, max);
        }
    }
}
