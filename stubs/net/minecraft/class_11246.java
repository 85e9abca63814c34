// Minecraft stand-in: the GUI render state; the draw context prints its elements instead.
package net.minecraft;

public class class_11246 {
}
