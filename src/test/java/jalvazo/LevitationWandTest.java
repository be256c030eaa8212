/*
 * Checks the levitation wand on the stub game: @BeforeAll starts the mod and fetches the
 * registered item once, then each test gets fresh fields (a world at time 1000, a player at the
 * origin holding the wand with two redstone) and checks use results, the sent message, effects,
 * redstone counts and tooltips.
 */
package jalvazo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import example.Example;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LevitationWandTest {
    static class_1792 wand;
    /**
     * Expected effect list; 500 ticks is the tooltip's 25 seconds at 20 ticks per second.
     */
    static final List<class_1293> LEVITATION = List.of(new class_1293(class_1294.field_5902, 500, 0));
    class_1937 world = new class_1937(false, 1000);
    class_1799 stack = new class_1799(wand, 1), redstone = new class_1799(class_1802.field_8725, 2);
    class_1657 player = new class_1657(world, "Steve", 0, 64, 0, stack, redstone);

    @BeforeAll
    static void start() throws Exception {
        Example.start();
        wand = class_7923.field_41178.method_63535(class_2960.method_60655(LevitationWand.MOD_ID, "jalvazo"));
    }

    void use(class_1269 result, String message) {
        assertEquals(result, wand.method_7836(world, player, class_1268.field_5808));
        // Takes the oldest recorded message, so each use must send at least one; with none,
        // remove(0) throws.
        assertEquals(message, player.messages.remove(0).getString());
    }

    @Test
    void registersTheWandInTheToolsTab() {
        assertEquals(List.of(wand), ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).fill());
    }

    @Test
    void levitatesTheClosestLivingCreatureForOneRedstoneThenCoolsDown() {
        // Farther along the same line of sight than the zombie, so the closest creature must be
        // chosen.
        new class_1309(world, "Skeleton", 0, 64, 30);
        class_1309 zombie = new class_1309(world, "Zombie", 0, 64, 10);
        use(class_1269.field_5812, "You made Zombie levitate");
        assertEquals(LEVITATION, zombie.method_6026());
        assertEquals(1, redstone.method_7947());
        world.time += 40;
        // 40 of the 100 cooldown ticks have passed, leaving 60 ticks, shown as 3.0 s.
        use(class_1269.field_5814, "Recharging: 3.0 s left");
        world.time += 60;
        use(class_1269.field_5812, "You made Zombie levitate");
    }

    @Test
    void refusesWithoutTargetInRangeOrRedstone() {
        // One block to the side of the player's +z gaze, so the line of sight misses it.
        new class_1309(world, "Beside", 1, 64, 5);
        new class_1309(world, "Too far", 0, 64, 50.2);
        use(class_1269.field_5814, "No living creature in sight");
        new class_1309(world, "Zombie", 0, 64, 10);
        // Empties the redstone so this refusal comes from missing fuel, not from a missing target.
        redstone.method_7934(2);
        use(class_1269.field_5814, "You need redstone");
    }

    @Test
    void sneakingInCreativeLevitatesYourselfWithoutRedstone() {
        player.method_5660(true);
        player.method_31549().field_7477 = true;
        new class_1309(world, "Zombie", 0, 64, 10);
        use(class_1269.field_5812, "You made yourself levitate");
        assertEquals(LEVITATION, player.method_6026());
        assertEquals(2, redstone.method_7947());
        world.time += 100;
        // Empties the redstone to show a second self-use needs none once the 100-tick cooldown has
        // passed.
        redstone.method_7934(2);
        use(class_1269.field_5812, "You made yourself levitate");
    }

    @Test
    void appliesNothingOnTheClientSide() {
        world.field_9236 = true;
        class_1309 zombie = new class_1309(world, "Zombie", 0, 64, 10);
        // Calls the item directly rather than use(), since no message is expected and remove(0)
        // would throw.
        assertEquals(class_1269.field_5812, wand.method_7836(world, player, class_1268.field_5808));
        assertEquals(List.of(), zombie.method_6026());
        assertEquals(List.of(), player.messages);
    }

    List<String> tooltip(boolean advanced) {
        List<String> lines = new ArrayList<>();
        wand.method_67187(stack, null, new class_10712(), line -> lines.add(line.getString()), new class_1836(advanced));
        return lines;
    }

    @Test
    void tooltipShowsStatusOnceUsedAndPropertiesWhenAdvanced() {
        List<String> basic = tooltip(false);
        assertEquals(7, basic.size());
        // getString falls back to the key itself, so a raw "item." line means a missing
        // translation.
        assertTrue(basic.stream().noneMatch(line -> line.startsWith("item.")));
        player.method_5660(true);
        use(class_1269.field_5812, "You made yourself levitate");
        assertEquals("Used: cooldown applies", tooltip(false).get(6));
        assertEquals(List.of("Range: 50 blocks", "Effect Duration: 25 seconds", "Cooldown: 5 seconds"), tooltip(true).subList(8, 11));
    }
}
