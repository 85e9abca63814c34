/*
 * Draws each enabled crosshair addon onto the HUD context when the mod switch and the perspective
 * check allow. Addons and their enabled flags are read from suppliers on every call, so config
 * changes apply on the next frame.
 */
package lanvidor.crosshairaddons.render;

import java.util.Map;
import java.util.function.Supplier;

import main.walksy.lib.core.config.local.options.type.PixelGridAnimation;

import net.minecraft.class_10209;
import net.minecraft.class_310;
import net.minecraft.class_332;

import lanvidor.crosshairaddons.CrosshairAddons;
import lanvidor.crosshairaddons.config.Config;
import lanvidor.crosshairaddons.manager.AddonStateManager;

public class CrosshairHudRenderer {

    public void render(class_332 context) {
        if (!Config.modEnabled || !this.perspectiveCheck()) {
            return;
        }

        // Opened with the label crosshair-addons and closed after the loop; both early returns
        // come before it, so the pair stays balanced.
        class_10209.method_64146().method_15396("crosshair-addons");

        AddonStateManager stateManager = CrosshairAddons.getStateManager();
        boolean environmentBlend = Config.environmentBlend;

        for (Map.Entry<Supplier<PixelGridAnimation>, Supplier<Boolean>> entry : CrosshairAddons.getAddons().entrySet()) {
            PixelGridAnimation addon = entry.getKey().get();
            boolean enabled = entry.getValue().get();

            if (!enabled) continue;

            // Check target for entity indicator addon
            if (addon == Config.entityIndicatorAddon) {
                // Runs only when the entity indicator addon is enabled, matched by identity with
                // the configured instance, just before it draws.
                stateManager.checkTarget();
            }

            addon.render(context, environmentBlend);
        }

        class_10209.method_64146().method_15407();
    }

    /**
     * Checks if the crosshair should be rendered based on current perspective.
     */
    private boolean perspectiveCheck() {
        class_310 client = class_310.method_1551();
        // Without a client or its options object, nothing is drawn.
        if (client == null || client.field_1690 == null) {
            return false;
        }

        boolean isThirdPerson = !client.field_1690.method_31044().method_31034();

        // If player is in third person
        if (isThirdPerson) {
            // Only render if 'showInThirdPerson' is enabled
            return Config.showInThirdPerson;
        }

        // Player is in first person, always render
        return true;
    }

}
