// Minecraft stand-in: an atlas sprite.
package net.minecraft;

public record class_1058(class_2960 id) {
    public class_7764 method_45851() {
        return new class_7764();
    }
}
