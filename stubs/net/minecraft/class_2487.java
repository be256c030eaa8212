// Stand-in for Minecraft's NbtCompound, holding longs.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
    private final Map<String, Long> values = new HashMap<>();

    public Optional<Long> method_10537(String key) { return Optional.ofNullable(values.get(key)); }

    public void method_10544(String key, long value) { values.put(key, value); }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }
}
