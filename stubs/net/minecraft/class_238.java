// Stand-in for Minecraft's Box.
package net.minecraft;

import java.util.Optional;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238(class_243 a, class_243 b) {
        this(Math.min(a.x(), b.x()), Math.min(a.y(), b.y()), Math.min(a.z(), b.z()),
            Math.max(a.x(), b.x()), Math.max(a.y(), b.y()), Math.max(a.z(), b.z()));
    }

    public class_238 method_1014(double v) { return new class_238(minX - v, minY - v, minZ - v, maxX + v, maxY + v, maxZ + v); }

    public class_243 method_1005() { return new class_243((minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2); }

    public boolean method_994(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    public Optional<class_243> method_992(class_243 from, class_243 to) {
        class_243 step = to.method_1019(from.method_1021(-1));
        // Entering at 0 means a start inside the box returns the start itself; Minecraft's
        // Box.raycast hits only faces entered from outside.
        double enter = 0, exit = 1;
        for (double[] axis : new double[][] {{minX, maxX, from.x(), step.x()}, {minY, maxY, from.y(), step.y()}, {minZ, maxZ, from.z(), step.z()}}) {
            double near = (axis[0] - axis[2]) / axis[3], far = (axis[1] - axis[2]) / axis[3];
            enter = Math.max(enter, Math.min(near, far));
            exit = Math.min(exit, Math.max(near, far));
        }
        return enter <= exit ? Optional.of(from.method_1019(step.method_1021(enter))) : Optional.empty();
    }
}
