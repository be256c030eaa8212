// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.List;

public record class_1661(List<class_1799> stacks) {
    /**
     * Counts only the given stacks, where Minecraft's inventory has a fixed number of slots.
     */
    public int method_5439() { return stacks.size(); }

    public class_1799 method_5438(int slot) { return stacks.get(slot); }
}
