// Minecraft stand-in: a sprite's GUI metadata, by default stretched.
package net.minecraft;

public record class_8689(class_8690 comp_1636) {
    public static final class_8689 field_45645 = new class_8689(new class_8690.class_8693());
    public static final Object field_45647 = "gui";
}
