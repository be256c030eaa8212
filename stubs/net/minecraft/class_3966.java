// Stand-in for Minecraft's EntityHitResult.
package net.minecraft;

public interface class_3966 extends class_239 {
    class_1309 method_17782();
}
