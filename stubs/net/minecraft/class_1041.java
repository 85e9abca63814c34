// Minecraft stand-in: the window, scaled to 320x240 GUI pixels.
package net.minecraft;

public class class_1041 {
    public int method_4486() {
        return 320;
    }

    public int method_4502() {
        return 240;
    }
}
