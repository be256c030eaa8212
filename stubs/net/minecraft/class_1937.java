// Stand-in for Minecraft's World: no blocks, so every raycast misses; entities join it when made.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public boolean field_9236;
    /**
     * Changes only when callers add to it; Minecraft advances world time every tick.
     */
    public long time;
    final List<class_1309> entities = new ArrayList<>();

    public class_1937(boolean isClient, long time) { field_9236 = isClient; this.time = time; }

    public long method_8510() { return time; }

    public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
            .filter(entity -> entity.method_5829().method_994(box)).filter(filter).toList();
    }

    public class_239 method_17742(class_3959 context) { return () -> class_239.class_240.field_1333; }

    public void method_43128(class_1657 source, double x, double y, double z, class_3417 sound, class_3419 category,
            float volume, float pitch) {}
}
