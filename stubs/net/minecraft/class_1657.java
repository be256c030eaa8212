// Stand-in for Minecraft's PlayerEntity: starts with the given stacks, holds the first, looks south (+z).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1661 inventory;
    private final class_1656 abilities = new class_1656();
    private boolean sneaking;
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world, String name, double x, double y, double z, class_1799... stacks) {
        super(world, name, x, y, z);
        inventory = new class_1661(List.of(stacks));
    }

    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(0); }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    public boolean method_5715() { return sneaking; }

    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }

    /**
     * The eye stays 1.62 above the feet even while sneaking; Minecraft lowers a crouching player's
     * eyes.
     */
    public class_243 method_5836(float tickDelta) { return new class_243(method_23317(), method_23318() + 1.62, method_23321()); }

    public class_243 method_5828(float tickDelta) { return new class_243(0, 0, 1); }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
