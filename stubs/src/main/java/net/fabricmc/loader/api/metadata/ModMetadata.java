package net.fabricmc.loader.api.metadata;

import net.fabricmc.loader.api.Version;

/**
 * Stand-in for Fabric Loader's ModMetadata: a mod's id, name and version from its fabric.mod.json.
 */
public final class ModMetadata {
    private final String id;
    private final String name;
    private final Version version;

    public ModMetadata(String id, String name, Version version) {
        this.id = id;
        this.name = name;
        this.version = version;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Version getVersion() {
        return version;
    }
}
