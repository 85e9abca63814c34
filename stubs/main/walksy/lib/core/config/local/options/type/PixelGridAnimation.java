// Icon library stand-in: an animation of 16x16 pixel grids, placed by an offset from the screen centre.
package main.walksy.lib.core.config.local.options.type;

import net.minecraft.class_1041;
import net.minecraft.class_241;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class PixelGridAnimation {
    private final int offsetX;
    private final int offsetY;
    private final int[][] frames;
    private int frame;

    // Each frame lists the grid's rows from the top, one bit a pixel, the leftmost the highest.
    public PixelGridAnimation(int offsetX, int offsetY, int[]... frames) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.frames = frames;
    }

    public float getSize() {
        return 1.0f;
    }

    public class_241 getAbsolutePosition() {
        class_1041 window = class_310.method_1551().method_22683();
        return new class_241(window.method_4486() / 2 + offsetX, window.method_4502() / 2 + offsetY);
    }

    // Blend lets the scene show through half-transparent pixels.
    public void render(class_332 context, boolean blend) {
        class_241 p = getAbsolutePosition();
        int x = (int) p.field_1343, y = (int) p.field_1342;
        int[] rows = frames[frame];
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < 16; c++) {
                if ((rows[r] >> 15 - c & 1) != 0) {
                    context.method_25294(x + c, y + r, x + c + 1, y + r + 1, blend ? 0x80FFFFFF : 0xFFFFFFFF);
                }
            }
        }
    }

    public void tick() {
        if (frame < frames.length - 1) frame++;
    }

    public void resetAnimation() {
        frame = 0;
    }
}
