// Stand-in for Minecraft's LivingEntity, 0.6 x 1.8 blocks, always alive.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 {
    private final String name;
    private final double x, y, z;
    private final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_1937 world, String name, double x, double y, double z) {
        this.name = name; this.x = x; this.y = y; this.z = z;
        world.entities.add(this);
    }

    public class_2561 method_5477() { return class_2561.method_43470(name); }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    public boolean method_5805() { return true; }

    /**
     * Appends on every call; Minecraft instead merges a repeated effect type into the one already
     * active.
     */
    public boolean method_6092(class_1293 effect) { return effects.add(effect); }

    public List<class_1293> method_6026() { return effects; }
}
