// Minecraft stand-in: the game renderer; each frame draws the GUI's vanilla attack indicator.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_757 {
    private final class_11246 field_59966 = new class_11246();
    private final class_310 field_4015;

    public class_757(class_310 client) {
        field_4015 = client;
    }

    /**
     * Unlike Minecraft's render, the tick counter and flag are ignored, and nothing but this
     * indicator is drawn.
     */
    public void method_3192(class_9779 tickCounter, boolean tick) {
        class_3695 profiler = class_10209.method_64146();
        profiler.method_15396("guiExtraction");
        class_332 context = new class_332(field_4015, field_59966, 0, 0);
        RenderPipeline gui = new RenderPipeline();
        int x = context.method_51421() / 2 - 8, y = context.method_51443() / 2 - 7 + 16;
        int progress = field_4015.field_1724.attackProgress;
        if (progress < 16) {
            context.method_52707(gui, new class_2960("hud/crosshair_attack_indicator_background"), x, y, 16, 4, -1);
            context.method_52708(gui, new class_2960("hud/crosshair_attack_indicator_progress"), 16, 4, 0, 0, x, y, progress, 4, -1);
        } else if (field_4015.field_1692 != null) {
            context.method_52707(gui, new class_2960("hud/crosshair_attack_indicator_full"), x, y, 16, 16, -1);
        }
        profiler.method_15407();
    }
}
