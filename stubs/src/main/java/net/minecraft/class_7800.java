package net.minecraft;

/**
 * Stand-in for Minecraft's RecipeCategory, with the crafting book category that a shaped recipe of
 * it gets.
 */
public enum class_7800 {
    field_40638("equipment");

    private final String craftingCategory;

    class_7800(String craftingCategory) {
        this.craftingCategory = craftingCategory;
    }

    public String getCraftingCategory() {
        return craftingCategory;
    }
}
