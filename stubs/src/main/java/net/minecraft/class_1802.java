package net.minecraft;

/**
 * Stand-in for Minecraft's Items: the vanilla items that the mod names, and the two (SHEARS,
 * FISHING_ROD) that frame flint and steel in the stand-in's tools tab.
 */
public final class class_1802 {
    public static final class_1792 SHEARS = register("shears", new class_1792.class_1793().method_7895(238));
    public static final class_1792 field_8884 = register("flint_and_steel", new class_1792.class_1793().method_7895(64));
    public static final class_1792 FISHING_ROD = register("fishing_rod", new class_1792.class_1793().method_7895(64));
    public static final class_1792 field_8620 = register("iron_ingot", new class_1792.class_1793());
    public static final class_1792 field_8477 = register("diamond", new class_1792.class_1793());
    public static final class_1792 field_8081 = register("packed_ice", new class_1792.class_1793());

    private class_1802() {
    }

    private static class_1792 register(String path, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(settings.method_63686(key)));
    }
}
