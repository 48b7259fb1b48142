package net.minecraft;

/**
 * Stand-in for Minecraft's DataProvider: a data generation step that writes its files when run.
 */
public interface class_2405 {
    void run();

    String method_10321();
}
