/*
 * Keeps the mod's settings as public static fields that other code and the tests write directly,
 * plus the three animations that CrosshairAddons registers as addons. The durations are tick
 * counts: AddonStateManager copies one into its countdown on each event and lowers it by one per
 * tick, so a hitmarkerDuration of 10 shows the hitmarker for ten ticks. tick() steps all three
 * animations together, while AddonStateManager restarts each one on its own event.
 */
package lanvidor.crosshairaddons.config;

import main.walksy.lib.core.config.local.options.type.PixelGridAnimation;

public class Config {
    public static boolean modEnabled = true;
    public static boolean environmentBlend = true;
    public static boolean showInThirdPerson = false;
    public static int attackIndicatorGap = 2;
    public static int hitmarkerDuration = 10;
    public static int shieldBreakDuration = 20;

    // Corner brackets around the crosshair, wide, then tight.
    public static PixelGridAnimation entityIndicatorAddon = new PixelGridAnimation(-8, -8,
            new int[]{0xE007, 0x8001, 0x8001, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x8001, 0x8001, 0xE007},
            new int[]{0, 0, 0, 0, 0x0E70, 0x0810, 0x0810, 0, 0, 0x0810, 0x0810, 0x0E70});
    // The four diagonal strokes of a hit marker.
    public static PixelGridAnimation hitmarkerAddon = new PixelGridAnimation(-8, -8,
            new int[]{0, 0, 0x2004, 0x1008, 0x0810, 0, 0, 0, 0, 0, 0, 0x0810, 0x1008, 0x2004});
    // A shield below the crosshair, whole, then broken in two.
    public static PixelGridAnimation shieldBreakAddon = new PixelGridAnimation(-8, 4,
            new int[]{0, 0, 0x1FF8, 0x1008, 0x1008, 0x1008, 0x1008, 0x1008, 0x1008, 0x0810, 0x0420, 0x03C0},
            new int[]{0, 0, 0x3E7C, 0x2004, 0x2004, 0x2004, 0x2004, 0x2004, 0x2004, 0x1008, 0x0810, 0x0660});

    public static void tick() {
        entityIndicatorAddon.tick();
        hitmarkerAddon.tick();
        shieldBreakAddon.tick();
    }
}
