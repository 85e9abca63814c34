// Minecraft stand-in: the client's play network handler; the game acts on none of these packets here.
package net.minecraft;

public class class_634 {
    public void method_11085(class_2668 packet) {
    }

    public void method_11146(class_2767 packet) {
    }
}
