// Minecraft stand-in: the profiler; it keeps no timings here.
package net.minecraft;

public class class_3695 {
    public void method_15396(String section) {
    }

    public void method_15407() {
    }
}
