package lanvidor.crosshairaddons.manager;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;

import lanvidor.crosshairaddons.config.Config;

/**
 * Each event restarts its addon's animation and counter, even while it is already showing.
 * Counters stop at zero.
 */
public class AddonStateManager {
    private int hitmarkerTicks;
    private int shieldBreakTicks;
    private class_1297 lastTarget;

    public void onArrowHit() {
        hitmarkerTicks = Config.hitmarkerDuration;
        Config.hitmarkerAddon.resetAnimation();
    }

    // Counts only when the crosshair is on a player within 2 blocks of the sound.
    public void handleBreakPacket(double x, double y, double z) {
        // method_5649 gives the squared distance, so 4 means 2 blocks, and exactly 2 does not
        // count.
        if (class_310.method_1551().field_1692 instanceof class_1657 player && player.method_5649(x, y, z) < 4) {
            onShieldBreak();
        }
    }

    // Status 30 is Minecraft's entity status for a shield that broke.
    public void onByteStatusUpdate(class_1657 player, byte status) {
        // The local player's own shield breaking never counts.
        if (status == 30 && player != class_310.method_1551().field_1724) {
            onShieldBreak();
        }
    }

    private void onShieldBreak() {
        shieldBreakTicks = Config.shieldBreakDuration;
        Config.shieldBreakAddon.resetAnimation();
    }

    public void tick() {
        if (hitmarkerTicks > 0) hitmarkerTicks--;
        if (shieldBreakTicks > 0) shieldBreakTicks--;
    }

    // Restarts the entity indicator when the crosshair moves onto another entity.
    public void checkTarget() {
        class_1297 target = class_310.method_1551().field_1692;
        // This compares by identity, so losing the target (null) restarts the indicator too.
        if (target != lastTarget) {
            lastTarget = target;
            Config.entityIndicatorAddon.resetAnimation();
        }
    }

    public boolean isHitmarkerShown() {
        return hitmarkerTicks > 0;
    }

    public boolean isShieldBreakShown() {
        return shieldBreakTicks > 0;
    }
}
