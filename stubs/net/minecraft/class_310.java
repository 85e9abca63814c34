// Minecraft stand-in: the client, with its options, mouse, window, local player and crosshair target.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public final class_312 field_1729 = new class_312();
    public final class_746 field_1724 = new class_746();
    public class_1297 field_1692;
    private final class_1041 window = new class_1041();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Unlike the game's tick, this only refills attack progress.
     */
    public void method_1574() {
        field_1724.attackProgress = Math.min(16, field_1724.attackProgress + 2);
    }
}
