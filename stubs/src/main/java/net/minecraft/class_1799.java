package net.minecraft;

import java.util.function.Consumer;

/**
 * Stand-in for Minecraft's ItemStack: one item with the damage it has taken; a stack that breaks
 * becomes empty.
 */
public final class class_1799 {
    private final class_1792 item;
    private int count = 1;
    private int damage;

    public class_1799(class_1935 item) {
        this.item = item.method_8389();
    }

    /**
     * Unlike the game, creative mode and enchantments such as Unbreaking never skip or reduce the
     * damage.
     */
    public void method_7956(int amount, class_3218 world, class_3222 player, Consumer<class_1792> onBreak) {
        if (item.getMaxDamage() <= 0 || amount <= 0 || isEmpty()) {
            return;
        }
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            count = 0;
            damage = 0;
            onBreak.accept(item);
        }
    }

    public class_1792 getItem() {
        return item;
    }

    public boolean isEmpty() {
        return count <= 0;
    }

    @Override
    public String toString() {
        return isEmpty() ? "empty" : item + " damage=" + damage;
    }
}
