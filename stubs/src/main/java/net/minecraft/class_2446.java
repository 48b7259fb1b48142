package net.minecraft;

/**
 * Stand-in for Minecraft's RecipeGenerator: the subclass's method_10419 builds its recipes with the
 * helpers here.
 */
public abstract class class_2446 {
    protected class_2446(class_7225.class_7874 registries, class_8790 exporter) {
    }

    public abstract void method_10419();

    protected class_2447 method_62746(class_7800 category, class_1935 output) {
        return new class_2447(category, output.method_8389());
    }

    protected static String method_32807(class_1935 item) {
        return "has_" + class_7923.field_41178.getId(item.method_8389()).getPath();
    }

    /**
     * Unlike the game, the criterion is an empty placeholder that records no item condition.
     */
    protected class_175 method_10426(class_1935 item) {
        return new class_175();
    }

    protected class_175 method_10420(class_6862<class_1792> tag) {
        return new class_175();
    }
}
