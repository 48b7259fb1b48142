package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's ModInitializer: the "main" entrypoint, run once when the game starts.
 */
@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
