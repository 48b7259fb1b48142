package net.fabricmc.loader.api;

/**
 * Stand-in for Fabric Loader's Version: the version text of a mod's fabric.mod.json.
 */
public final class Version {
    private final String version;

    Version(String version) {
        this.version = version;
    }

    public String getFriendlyString() {
        return version;
    }
}
