package net.minecraft;

/**
 * Stand-in for Minecraft's ActionResult: the result of a use.
 */
public enum class_1269 {
    field_5811("SUCCESS"),
    field_5814("PASS");

    private final String name;

    class_1269(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
