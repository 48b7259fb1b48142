package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Minecraft's ItemCooldownManager: ticks left for each cooldown group; an item's group
 * is its registry id.
 */
public final class class_1656 {
    private final Map<String, Integer> ticksLeft = new TreeMap<>();

    public void method_7906(class_2960 group, int ticks) {
        if (ticks > 0) {
            ticksLeft.put(group.toString(), ticks);
        } else {
            ticksLeft.remove(group.toString());
        }
    }

    public boolean isCoolingDown(class_1799 stack) {
        return ticksLeft.containsKey(stack.getItem().toString());
    }

    public void tick(int ticks) {
        ticksLeft.replaceAll((group, left) -> left - ticks);
        ticksLeft.values().removeIf(left -> left <= 0);
    }

    /**
     * Ticks left by group id, sorted.
     */
    public Map<String, Integer> getTicksLeft() {
        return ticksLeft;
    }
}
