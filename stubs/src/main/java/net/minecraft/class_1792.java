package net.minecraft;

/**
 * Stand-in for Minecraft's Item: the stack size, rarity and durability from its settings, and a use
 * (right click) that does nothing unless a subclass overrides it.
 */
public class class_1792 implements class_1935 {
    private final int maxCount;
    private final class_1814 rarity;
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        // As in the game, an item needs its id in the settings before it is created.
        if (settings.registryKey == null) {
            throw new NullPointerException("Item id not set");
        }
        maxCount = settings.maxCount;
        rarity = settings.rarity;
        maxDamage = settings.maxDamage;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5814;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public class_1814 getRarity() {
        return rarity;
    }

    /**
     * 0 when the item never takes damage.
     */
    public int getMaxDamage() {
        return maxDamage;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.getId(this));
    }

    /**
     * Stand-in for Item.Settings.
     */
    public static class class_1793 {
        private int maxCount = 64;
        private class_1814 rarity = class_1814.field_8906;
        private int maxDamage;
        private class_5321<class_1792> registryKey;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        /**
         * A damageable item does not stack.
         */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> registryKey) {
            this.registryKey = registryKey;
            return this;
        }
    }
}
