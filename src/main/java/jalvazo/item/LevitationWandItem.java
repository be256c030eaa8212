/*
 * Implements a wand item whose use stamps a per-stack last-use tick, enforces a 100-tick cooldown
 * and, outside creative mode, costs one redstone. On use, the cooldown check comes first, then the
 * redstone check, then findTargetEntity picks a target: the user when sneaking, otherwise the
 * nearest living entity whose box the 50-block look ray crosses and which the block raycast can
 * see. Effects, redstone spending, the timestamp write and chat messages run only when field_9236
 * is false, while the sound plays on both sides. The tooltip reads the same stored tick to show a
 * status line.
 */
package jalvazo.item;

import java.util.List;
import java.util.function.Consumer;

import jalvazo.LevitationWand;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3966;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class LevitationWandItem extends class_1792 {
    
    /**
     * Both the use handler and the tooltip read this key from the stack's stored compound, so
     * changing it resets the cooldown for existing stacks.
     */
    private static final String LAST_USE_KEY = "LastUseTime";
    /**
     * This value is compared with the difference of world times, so it is counted in ticks.
     */
    private static final int COOLDOWN_TICKS = 100; // 5 seconds in ticks
    /**
     * This is passed straight as the effect duration, together with amplifier 0.
     */
    private static final int LEVITATION_DURATION = 500; // 25 seconds in ticks (20 ticks = 1 second)
    /**
     * This is used as the ray length and as the starting best distance, and the advanced tooltip
     * hard-codes the same 50, so change both together.
     */
    private static final double MAX_RANGE = 50.0;

    /**
     * The constructor forces a stack size of 1 whatever settings the caller passes.
     */
    public LevitationWandItem(class_1792.class_1793 settings) {
        // Always set maxCount to 1
        super(settings.method_7889(1));
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        return false;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // This world tick is both compared against and stored as the last-use time.
        long currentTime = world.method_8510();

        // Check cooldown using NBT data
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57463();
        // When the key is absent, lastUse falls back to 0.
        long lastUse = nbt.method_10537(LAST_USE_KEY).orElse(0L);

        // For example, with lastUse 1000 and currentTime 1040 the gap of 40 is under 100, so the
        // use is refused.
        if (currentTime - lastUse < COOLDOWN_TICKS) {
            if (!world.field_9236) {
                // Show remaining cooldown time
                long remainingTicks = COOLDOWN_TICKS - (currentTime - lastUse);
                // Continuing the example, 100 - 40 = 60 ticks, and 60 / 20.0 gives 3.0, shown as
                // "3.0".
                double remainingSeconds = remainingTicks / 20.0;
                user.method_7353(
                    class_2561.method_43469(
                        "item." + LevitationWand.MOD_ID + ".jalvazo.cooldown",
                        String.format("%.1f", remainingSeconds)
                    ).method_27692(class_124.field_1061),
                    true
                );
            }
            // Every refusal path returns this same result, and no state has changed at that point.
            return class_1269.field_5814;
        }

        // Check for redstone in inventory (only in survival mode)
        if (!user.method_31549().field_7477) {
            // Any slot in the whole inventory counts, and the scan stops at the first redstone
            // stack it finds.
            boolean hasRedstone = false;
            for (int i = 0; i < user.method_31548().method_5439(); i++) {
                class_1799 invStack = user.method_31548().method_5438(i);
                if (invStack.method_31574(class_1802.field_8725)) {
                    hasRedstone = true;
                    break;
                }
            }

            if (!hasRedstone) {
                if (!world.field_9236) {
                    user.method_7353(
                        class_2561.method_43471("item." + LevitationWand.MOD_ID + ".jalvazo.no_ammo")
                            .method_27692(class_124.field_1061),
                        true
                    );
                }
                return class_1269.field_5814;
            }
        }

        // Find the target entity
        class_1309 target = findTargetEntity(world, user);

        // The target is null when no entity passed the range and sight checks.
        if (target != null) {
            if (!world.field_9236) {
                // Apply levitation effect
                target.method_6092(new class_1293(
                    class_1294.field_5902,
                    LEVITATION_DURATION,
                    0 // Level 1
                ));

                // Consume redstone (only in survival mode)
                if (!user.method_31549().field_7477) {
                    // Redstone is spent only after the effect has been applied, so a missed target
                    // costs nothing.
                    consumeRedstone(user);
                }

                // Update cooldown
                class_2487 newNbt = nbt.method_10553();
                // The cooldown timestamp is written only on a successful server-side use, so
                // failed attempts never start the cooldown.
                newNbt.method_10544(LAST_USE_KEY, currentTime);
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(newNbt));

                // Send success message
                String targetName = target.equals(user) ? "yourself" : target.method_5477().getString();
                user.method_7353(
                    class_2561.method_43469(
                        "item." + LevitationWand.MOD_ID + ".jalvazo.success",
                        targetName
                    ).method_27692(class_124.field_1060),
                    true
                );
            }

            // Play sound effect
            world.method_43128(
                null,
                user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14550,
                class_3419.field_15248,
                0.8F,
                1.5F
            );

            // This is reached on both sides whenever a target exists, which is why the sound call
            // sits outside the side check.
            return class_1269.field_5812;
        }

        // No target found
        if (!world.field_9236) {
            user.method_7353(
                class_2561.method_43471("item." + LevitationWand.MOD_ID + ".jalvazo.no_target")
                    .method_27692(class_124.field_1061),
                true
            );
        }
        return class_1269.field_5814;
    }

    /**
     * The method first gathers candidates whose bounding box the segment from start to end
     * crosses, then keeps the one with the nearest box center among those the block raycast
     * reaches unobstructed.
     */
    private class_1309 findTargetEntity(class_1937 world, class_1657 user) {
        // First check if the player is sneaking (targeting themselves)
        if (user.method_5715()) {
            // Sneaking wins outright, so no ray is cast and other entities are ignored.
            return user;
        }

        // Cast a ray to find the closest entity within 50 blocks
        class_243 start = user.method_5836(1.0F);
        class_243 direction = user.method_5828(1.0F);
        // The end point is start plus direction scaled by MAX_RANGE.
        class_243 end = start.method_1019(direction.method_1021(MAX_RANGE));
        
        class_1309 closestEntity = null;
        // Starting at MAX_RANGE with the strict comparison below, an entity whose center is
        // exactly 50.0 away is never chosen.
        double closestDistance = MAX_RANGE;

        // Get all entities in the area
        class_238 searchBox = new class_238(start, end).method_1014(1.0);
        // The box grown by 1.0 is only a coarse filter, and the predicate drops the user, entities
        // failing method_5805, and those the segment misses.
        List<class_1309> entities = world.method_8390(
            class_1309.class,
            searchBox,
            entity -> entity != user && entity.method_5805()
                && entity.method_5829().method_992(start, end).isPresent()
        );

        for (class_1309 entity : entities) {
            class_243 entityCenter = entity.method_5829().method_1005();
            // Distance is measured to the box center, so an entity crossed by the ray but with its
            // center beyond 50 is skipped.
            double distance = start.method_1022(entityCenter);

            // Check if the entity is within range
            if (distance <= MAX_RANGE) {
                // Check if the entity is in the player's line of sight
                class_239 hitResult = world.method_17742(new class_3959(
                    start,
                    entityCenter,
                    class_3959.class_3960.field_17558,
                    class_3959.class_242.field_1348,
                    user
                ));

                // If we didn't hit anything else or we hit this entity, it's valid
                if (hitResult.method_17783() == class_239.class_240.field_1333 ||
                    (hitResult instanceof class_3966 entityHit && entityHit.method_17782() == entity)) {
                    // Check if this is the closest entity we've found
                    if (distance < closestDistance) {
                        // On equal distances the earlier entity in the list is kept.
                        closestDistance = distance;
                        closestEntity = entity;
                    }
                }
            }
        }

        return closestEntity;
    }

    /**
     * The caller checks beforehand that redstone exists, and this scan uses the same slot order,
     * so it decrements the same first stack the check found.
     */
    private void consumeRedstone(class_1657 player) {
        // Consume one redstone from the player's inventory
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(class_1802.field_8725)) {
                // Exactly one item is taken, even when the stack holds more.
                stack.method_7934(1);
                break;
            }
        }
    }

    /**
     * The method adds six fixed translated lines, an optional status line, a properties header
     * and, when type.method_8035 is true, three literal detail lines.
     */
    @Override
    public void method_67187(
        class_1799 stack,
        class_1792.class_9635 context,
        class_10712 displayComponent,
        Consumer<class_2561> textConsumer,
        class_1836 type
    ) {
        // Add tooltip lines
        textConsumer.accept(class_2561.method_43471("item." + LevitationWand.MOD_ID + ".jalvazo.tooltip1")
            .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item." + LevitationWand.MOD_ID + ".jalvazo.tooltip2")
            .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item." + LevitationWand.MOD_ID + ".jalvazo.tooltip3")
            .method_27692(class_124.field_1078));
        textConsumer.accept(class_2561.method_43471("item." + LevitationWand.MOD_ID + ".jalvazo.tooltip4")
            .method_27692(class_124.field_1078));
        textConsumer.accept(class_2561.method_43471("item." + LevitationWand.MOD_ID + ".jalvazo.tooltip5")
            .method_27692(class_124.field_1078));
        textConsumer.accept(class_2561.method_43471("item." + LevitationWand.MOD_ID + ".jalvazo.tooltip6")
            .method_27692(class_124.field_1078));
        
        // Show cooldown status if applicable
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57463();
        long lastUse = nbt.method_10537(LAST_USE_KEY).orElse(0L);
        // Any stored timestamp above zero shows the status line, whether or not the cooldown is
        // still running, because currentTime is never consulted here.
        if (lastUse > 0) {
            textConsumer.accept(class_2561.method_43471("item." + LevitationWand.MOD_ID + ".jalvazo.tooltip_status")
                .method_27692(class_124.field_1064));
        }

        // Show properties when advanced tooltips are enabled (F3 + H)
        textConsumer.accept(class_2561.method_43471("item." + LevitationWand.MOD_ID + ".jalvazo.tooltip_properties")
            .method_27692(class_124.field_1065));
        // These literals mirror the constants: 50.0 blocks, 500 / 20 = 25 seconds and 100 / 20 = 5
        // seconds, and they do not update when the constants change.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Range: 50 blocks")
                .method_27692(class_124.field_1062));
            textConsumer.accept(class_2561.method_43470("Effect Duration: 25 seconds")
                .method_27692(class_124.field_1062));
            textConsumer.accept(class_2561.method_43470("Cooldown: 5 seconds")
                .method_27692(class_124.field_1062));
        }
    }

    // Visual enchant glint on the item
    @Override
    public boolean method_7886(class_1799 stack) {
        // This returns true for every stack, independent of any stored data.
        return true;
    }
}
