package net.minecraft;

/**
 * Stand-in for Minecraft's Rarity.
 */
public enum class_1814 {
    /**
     * Only two of the game's four rarities.
     */
    field_8906("common"),
    field_8907("uncommon");

    private final String name;

    class_1814(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
