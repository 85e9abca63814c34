// Minecraft stand-in: the local player, with its attack cooldown in pixels of the 16-pixel indicator.
package net.minecraft;

public class class_746 extends class_1657 {
    public int attackProgress = 16;
}
