// Minecraft stand-in: a living entity; it acts on no entity status here.
package net.minecraft;

public class class_1309 extends class_1297 {
    public void method_5711(byte status) {
    }
}
