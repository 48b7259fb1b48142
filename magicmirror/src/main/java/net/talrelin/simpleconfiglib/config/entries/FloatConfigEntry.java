/*
 * Describes a float setting with an inclusive min/max range. The parser uses isOutOfBounds on the
 * default when the key is missing and on stored text otherwise. getValue passes the parser's text
 * to ConvertHelper.tryToFloat, with the default as fallback.
 */
package net.talrelin.simpleconfiglib.config.entries;

import net.talrelin.simpleconfiglib.config.ConfigParser;
import net.talrelin.simpleconfiglib.config.ConvertHelper;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public class FloatConfigEntry implements ConfigEntry<Float> {
    private final float defaultValue;
    /**
     * Index 0 holds the minimum and index 1 the maximum; both ends are allowed values.
     */
    private final float[] bounds = new float[2];
    private final String key;
    private final String comment;

    private FloatConfigEntry(String key, float defaultValue, float min, float max){
        this.key = key;
        this.defaultValue = defaultValue;
        // An empty comment makes the parser write no "# " line for this key.
        this.comment = "";
        this.bounds[0] = min;
        this.bounds[1] = max;
    }

    private FloatConfigEntry(String key, float defaultValue, float min, float max, String comment) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.comment = comment;
        this.bounds[0] = min;
        this.bounds[1] = max;
    }

    @Override
    public Float getDefault() {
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
            // With bounds 0 and 1, "1" is in range and "1.5" is not. "NaN" parses but fails both
            // comparisons, so it counts as in range. Text that isn't a number throws
            // NumberFormatException to the caller.
            return Float.parseFloat(value) < getMin() || Float.parseFloat(value) > getMax();
        } else {
            return this.defaultValue < getMin() || this.defaultValue > getMax();
        }
    }

    public float getMin() {
        return bounds[0];
    }

    public float getMax() {
        return bounds[1];
    }

    @Override
    public Float getValue(ConfigParser config, ConfigEntry<Float> entry) {
        // The value is not clamped; for a stored value outside the bounds the parser gives the
        // default.
        return ConvertHelper.tryToFloat(config.getOrCreateConfigEntry(entry), entry.getDefault());
    }

    @Contract("_, _, _, _ -> new")
    public static @NotNull FloatConfigEntry of(String name, float defaultValue, float min, float max) {
        // A max below min is replaced by Float.MAX_VALUE, so of("k", 2f, 5f, 1f) gives bounds 5 to
        // Float.MAX_VALUE and its default 2 counts as out of bounds. The default is not checked
        // here.
        return new FloatConfigEntry(name, defaultValue, min, (max >= min)? max : Float.MAX_VALUE);
    }

    @Contract("_, _, _, _, _ -> new")
    public static @NotNull FloatConfigEntry of(String name, @Nullable String comment, float defaultValue, float min, float max) {
        if (comment != null) {
            return new FloatConfigEntry(name, defaultValue, min, (max >= min)? max : Float.MAX_VALUE, comment);
        } else {
            return of(name, defaultValue, min, max);
        }
    }
}
