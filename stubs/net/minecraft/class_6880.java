// Minecraft stand-in: a registry entry, by its id.
package net.minecraft;

public record class_6880(String method_55840) {
}
