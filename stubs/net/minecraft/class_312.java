// Minecraft stand-in: the mouse, its cursor held at the window's centre as in play.
package net.minecraft;

public class class_312 {
    public double method_68879(class_1041 window) {
        return window.method_4486() / 2.0;
    }

    public double method_68883(class_1041 window) {
        return window.method_4502() / 2.0;
    }
}
