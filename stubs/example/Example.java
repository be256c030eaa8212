// Stand-in for the host: starts the mod as Fabric Loader and the game do, then a player uses the wand.
package example;

import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public final class Example {
    public static void start() throws Exception {
        JsonObject mod = read("/fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        // Entries must be plain class names built by a no-argument constructor; Fabric Loader also
        // accepts adapter objects and member references.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        // Client entrypoints always run here too, whereas Fabric Loader skips them on a dedicated
        // server.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
            .forEach(text -> class_2561.LANGUAGE.put(text.getKey(), text.getValue().getAsString()));
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }

    private static JsonObject read(String path) {
        return JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream(path))).getAsJsonObject();
    }

    public static void main(String[] args) throws Exception {
        start();
        class_1792 wand = jalvazo.LevitationWand.LevitationWand_ITEM;
        System.out.println("Tools tab holds the wand: " + ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).fill().contains(wand));
        class_1937 world = new class_1937(false, 200);
        class_1799 stack = new class_1799(wand, 1), redstone = new class_1799(class_1802.field_8725, 3);
        class_1657 player = new class_1657(world, "Steve", 0, 64, 0, stack, redstone);
        class_1309 zombie = new class_1309(world, "Zombie", 0, 64, 12);
        for (int use = 1; use <= 2; use++, world.time += 20) {
            System.out.println("Use " + use + ": " + wand.method_7836(world, player, class_1268.field_5808) + ", "
                + player.messages.remove(0).getString() + "; Zombie's effects: " + zombie.method_6026() + "; redstone left: " + redstone.method_7947());
        }
        wand.method_67187(stack, null, new class_10712(), line -> System.out.println("Tooltip: " + line.getString()), new class_1836(true));
    }
}
