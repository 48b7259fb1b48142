package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1935;

/**
 * Stand-in for Fabric API's FabricItemGroupEntries: the stacks of one creative tab, in order.
 */
public final class FabricItemGroupEntries {
    private final List<class_1799> stacks;

    public FabricItemGroupEntries(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    /**
     * Inserts the items, in order, right after the last stack of afterLast's item; at the end when
     * the tab has none.
     */
    public void addAfter(class_1799 afterLast, class_1935... items) {
        int index = stacks.size();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).getItem() == afterLast.getItem()) {
                index = i + 1;
            }
        }
        for (class_1935 item : items) {
            stacks.add(index++, new class_1799(item));
        }
    }
}
