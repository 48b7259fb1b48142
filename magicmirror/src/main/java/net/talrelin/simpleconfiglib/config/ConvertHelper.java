/*
 * Turns config text into an int, boolean or float, logging a warning and returning the caller's
 * default whenever the text can't be read.
 */
package net.talrelin.simpleconfiglib.config;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unused")
public class ConvertHelper {
    private static final Logger logger = LoggerFactory.getLogger("SimpleConfigLib_Converter");

    public static int tryToInt(String convert, int def) {
        int value = def;
        try {
             // Integer.parseInt takes an optional sign but no spaces or decimals: "+4" gives 4,
             // while " 4", "4.0", null and "3000000000" give def.
             value = Integer.parseInt(convert);
        } catch (Exception ignored) {
            logger.warn("Failed to convert \"{}\" to Integer. Defaulting to {}.", convert, def);
        }
        return value;
    }

    /**
     * Only "true" or "false" (ignoring case) is read; any other text, empty or null, gives def.
     */
    public static boolean tryToBoolean(String convert, boolean def) {
        boolean value = def;
        try {
            if (!convert.equalsIgnoreCase("true") && !convert.equalsIgnoreCase("false")) throw new IllegalArgumentException(convert);
            value = Boolean.parseBoolean(convert);
        } catch (Exception ignored) {
            logger.warn("Failed to convert \"{}\" to Boolean. Defaulting to {}.", convert, def);
        }
        return value;
    }

    public static float tryToFloat(String convert, float def) {
        float value = def;
        try {
            // Float.parseFloat trims surrounding whitespace and also accepts forms such as "NaN",
            // "Infinity" and "2f"; null throws and gives def.
            value = Float.parseFloat(convert);
        } catch (Exception ignored) {
            logger.warn("Failed to convert \"{}\" to Float. Defaulting to {}.", convert, def);
        }
        return value;
    }
}
