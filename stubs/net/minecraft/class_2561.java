// Stand-in for Minecraft's Text, without formatting.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2561(String text, boolean literal, Object[] args) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static class_2561 method_43470(String text) { return new class_2561(text, true, new Object[0]); }

    public static class_2561 method_43471(String key) { return method_43469(key); }

    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, false, args); }

    public class_2561 method_27692(class_124 format) { return this; }

    /**
     * String.format inserts a Text argument's record form, where Minecraft inserts its string.
     */
    public String getString() { return literal ? text : String.format(LANGUAGE.getOrDefault(text, text), args); }
}
