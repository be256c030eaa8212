package jalvazo;

import java.util.function.Function;

import jalvazo.item.LevitationWandItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LevitationWand implements ModInitializer {
	/**
	 * The id is both the registry namespace and the middle segment of every translation key built
	 * in LevitationWandItem.
	 */
	public static final String MOD_ID = "levitation-wand-ufcwyukc";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * This is null until onInitialize registers the item. The item group callback reads it only
     * after that.
     */
    public static class_1792 LevitationWand_ITEM;

	@Override
	public void onInitialize() {

        LOGGER.info("Initializing Levitation Wand Mod!");

        // The path "jalvazo" matches the segment used in the item's translation keys, so change
        // both together.
        class_2960 item_id = class_2960.method_60655(MOD_ID, "jalvazo");

        class_5321<class_1792> item_key_id =
          class_5321.method_29179(class_7924.field_41197, item_id);

        LevitationWand_ITEM = registerItem(
          item_key_id,
          settings -> new LevitationWandItem(settings.method_7889(1)),
          new class_1792.class_1793().method_63686(item_key_id).method_7889(1)
      );

      ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
      .register((itemGroup) -> itemGroup.method_45421(LevitationWand_ITEM));

	}

    /**
     * The settings get the key before the factory builds the item from them, so the item and its
     * registry entry share one key.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
