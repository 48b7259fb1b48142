/*
 * Contract for one typed config value: its key, default and comment text, and how it is read
 * through a ConfigParser.
 */
package net.talrelin.simpleconfiglib.config.entries;

import net.talrelin.simpleconfiglib.config.ConfigParser;

@SuppressWarnings("unused")
public interface ConfigEntry<T> {
    T getDefault();

    T getValue(ConfigParser config, ConfigEntry<T> entry);

    String getKey();

    String getComment();
}
