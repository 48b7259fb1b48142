/*
 * Keeps config values in a .properties file at the game directory's config/<filename>.properties.
 * A constructor writes a header Stamp only when that file is absent, and getOrCreateConfigEntry
 * rereads the file on each call. It appends "key=default" lines, with an optional "# comment", for
 * missing or rejected values, and hands back the text. The typed entry classes call it from
 * getValue and convert that text; int and float entries also supply the bounds check used here.
 * Lines are only ever appended, so a key can repeat in the file, and Properties.load keeps its
 * last occurrence.
 */
package net.talrelin.simpleconfiglib.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;
import net.talrelin.simpleconfiglib.config.entries.ConfigEntry;
import net.talrelin.simpleconfiglib.config.entries.FloatConfigEntry;
import net.talrelin.simpleconfiglib.config.entries.IntConfigEntry;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unused")
public class ConfigParser {
    private final Logger logger;
    private final File configFile;

    /**
     * With no stamp given, an absent file is created empty: the stamp has no lines and no blank
     * line, and it overwrites. A failure is only logged, so the parser is still built; if the file
     * was not created, later reads throw and getOrCreateConfigEntry returns defaults.
     */
    public ConfigParser(@NotNull String filename) {
        logger = LoggerFactory.getLogger("SimpleConfigLib_ConfigParser");
        configFile = new File(getParentPath() + "/config/" + filename + ".properties");
        logger.info("ConfigParser initialized.");
        try {
            if (!configFile.exists()) {
                Stamp.of(new ArrayList<>(), false, false).addStamp(configFile);
            }

        } catch (Exception e) {
            cannotCreateError(e);
        }
    }

    /**
     * The given stamp is written only into a new file; an existing file keeps its content and gets
     * no header.
     */
    public ConfigParser(@NotNull String filename, @NotNull Stamp stamp) {
        logger = LoggerFactory.getLogger("ConfigParser");
        configFile = new File(getParentPath() + "/config/" + filename + ".properties");
        logger.info("ConfigParser initialized.");
        try {
            if (!configFile.exists()) {
                stamp.addStamp(configFile);
            }
        } catch (Exception e) {
            cannotCreateError(e);
        }

    }

    /**
     * The whole file is reread on every call; nothing is cached. An absent or empty key gets
     * "key=default" appended, and its bounds are checked against the default. An int or float value
     * already present outside min/max also gets "key=default" appended, and the default is returned.
     */
    public String getOrCreateConfigEntry(@NotNull ConfigEntry<?> entry) {
        try {
            Properties properties = new Properties();
            // Load the existing entries from the config file
            try (FileInputStream input = new FileInputStream(configFile)) {
                // Loading happens before any append, so this Properties copy never sees lines
                // written later in the same call.
                properties.load(input);
            }
            if (properties.getProperty(entry.getKey()) == null || properties.getProperty(entry.getKey()).isEmpty()) {
                if (entry instanceof IntConfigEntry) {
                    if (((IntConfigEntry) entry).isOutOfBounds(null)) {
                        addProperty(entry);
                        validatedValueWarn(entry.getKey());
                    }
                }
                if (entry instanceof FloatConfigEntry) {
                    if (((FloatConfigEntry) entry).isOutOfBounds(null)) {
                        addProperty(entry);
                        validatedValueWarn(entry.getKey());
                    }
                }
                addProperty(entry);
            } else if (isOutOfBounds(entry, properties.getProperty(entry.getKey()))) {
                // The bad value stays in the file with the default line after it; since
                // Properties.load keeps the last occurrence, later calls read the default.
                addProperty(entry);
                validatedValueWarn(entry.getKey());
                return String.valueOf(entry.getDefault());
            }
            // For an absent key the fallback gives the default. For a key present with an empty
            // value this returns "" on this call; the line appended above comes later in the file,
            // so the next load picks it up and returns the default.
            return properties.getProperty(entry.getKey(), String.valueOf(entry.getDefault()));
        } catch (IOException e) {
            // Reading or writing the config file failed. Just return the default value.
            cannotAccessError("getOrCreateConfigEntry()");
            return String.valueOf(entry.getDefault());
        }
    }

    public @NotNull File getConfigFile() {
        return configFile;
    }

    private static void writeLine(FileWriter writer, String msg) throws IOException {
        writer.write(msg + "\n");
    }

    private static void writeLine(FileWriter writer) throws IOException {
        writer.write("\n");
    }

    private void cannotAccessError(String method) {
        logger.error("ConfigParser cannot access file \"{}\" from method \"{}\".", configFile.getName(), method);
    }

    private void cannotCreateError(Exception e) {
        logger.error("ConfigParser can't create file \"{}\" due to error:", configFile.getName());
        logger.error(e.getMessage());
    }

    private void validatedValueWarn(String key) {
        logger.warn("ConfigEntry with key \"{}\" in file \"{}\" isn't valid. Property changed to its default value.", key, configFile.getName());
    }

    /**
     * Text that is not a number is not out of bounds here; the entry's converter turns it into the
     * default.
     */
    private static boolean isOutOfBounds(ConfigEntry<?> entry, String value) {
        try {
            // Overflowing text such as "3000000000" for an int entry also throws
            // NumberFormatException and counts as in bounds. A StringConfigEntry matches neither
            // type and is never out of bounds.
            return entry instanceof IntConfigEntry && ((IntConfigEntry) entry).isOutOfBounds(value)
                    || entry instanceof FloatConfigEntry && ((FloatConfigEntry) entry).isOutOfBounds(value);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void addProperty(ConfigEntry<?> entry) throws IOException {
        // Append mode keeps earlier lines, including the stamp, in place.
        try (FileWriter writer = new FileWriter(configFile, true)) {
            if (entry.getComment() != null) {
                if (!entry.getComment().isEmpty()) {
                    writeLine(writer, "# " + entry.getComment());
                }
            }
            // Key and default are written unescaped, so they read back as written only when they
            // hold no '=', ':', whitespace or backslash, which .properties syntax treats
            // specially.
            writeLine(writer, entry.getKey() + "=" + entry.getDefault());
        }
    }

    /**
     * Example:<br>
     * {@code Stamp stamp = Stamp.of(List.of("Example Config","""
     * SimpleConfigLib - ConfigParser
     * """,""),true,true)}
     */
    public static class Stamp {
        private final List<String> lines;
        private final boolean add_space;
        private final boolean add_newline;
        /**
         * True makes addStamp add to the end of the file and false replaces its content; the
         * shorter of() overloads use false.
         */
        private final boolean append;

        private Stamp(List<String> lines, boolean add_spaces, boolean add_newlines, boolean append) {
            this.lines = lines;
            add_space = add_spaces;
            add_newline = add_newlines;
            this.append = append;
        }

        public void addStamp(File file) throws IOException {
            try (FileWriter writer = new FileWriter(file, append)) {
                // Each element becomes one line with a leading "#" or "# ", which Properties.load
                // skips. Text after a newline inside an element is written without "#" and would
                // be read as a property. The javadoc's "SimpleConfigLib - ConfigParser\n" becomes
                // a comment line followed by an empty line.
                for (String line : this.lines) {
                    if (add_space) {
                        writeLine(writer, "# " + line);
                    } else {
                        writeLine(writer, "#" + line);
                    }
                }
                // One blank line separates the header from the entries appended later.
                if (add_newline) {
                    writeLine(writer);
                }
            }
        }

        public static Stamp of(List<String> lines, boolean add_spaces, boolean add_newlines, boolean append) {
            return new Stamp(lines, add_spaces, add_newlines, append);
        }

        public static Stamp of(List<String> lines, boolean add_spaces, boolean add_newlines) {
            return new Stamp(lines, add_spaces, add_newlines, false);
        }

        /**
         * Uses "# " prefixes, a trailing blank line and overwrite mode.
         */
        public static Stamp of(List<String> lines) {
            return new Stamp(lines, true, true, false);
        }
    }

    /**
     * The config path is built by joining this with "/config/" as a string.
     */
    private Path getParentPath() {
        return FabricLoader.getInstance().getGameDir();
    }
}
