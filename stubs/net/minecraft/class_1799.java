// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    private final class_1792 item;
    private int count;
    /**
     * Starts empty, whereas a Minecraft stack also sees its item's default components.
     */
    private final Map<Object, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    public int method_7947() { return count; }

    public boolean method_31574(class_1792 item) { return count > 0 && this.item == item; }

    public void method_7934(int amount) { count -= amount; }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(Object type, T fallback) { return (T) components.getOrDefault(type, fallback); }

    public <T> void method_57379(Object type, T value) { components.put(type, value); }
}
