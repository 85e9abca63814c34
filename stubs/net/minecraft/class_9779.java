// Minecraft stand-in: the render tick counter.
package net.minecraft;

public class class_9779 {
}
