// Minecraft stand-in: a resource identifier, by its path.
package net.minecraft;

public record class_2960(String method_12832) {
}
