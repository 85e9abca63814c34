/*
 * Fabric client entrypoint that creates the AddonStateManager and registers three addons. Each
 * addon pairs a supplier of its Config animation with a supplier saying whether it shows now: the
 * entity indicator while an entity is targeted, and the other two while the manager's countdowns
 * run. Both static getters return null until onInitializeClient has run.
 */
package lanvidor.crosshairaddons;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import main.walksy.lib.core.config.local.options.type.PixelGridAnimation;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;

import lanvidor.crosshairaddons.config.Config;
import lanvidor.crosshairaddons.manager.AddonStateManager;

public class CrosshairAddons implements ClientModInitializer {
    private static AddonStateManager stateManager;
    private static Map<Supplier<PixelGridAnimation>, Supplier<Boolean>> addons;

    @Override
    public void onInitializeClient() {
        stateManager = new AddonStateManager();
        // Insertion order is the order in which DrawContextMixin tests the addons for overlap.
        addons = new LinkedHashMap<>();
        addons.put(() -> Config.entityIndicatorAddon, () -> class_310.method_1551().field_1692 != null);
        addons.put(() -> Config.hitmarkerAddon, stateManager::isHitmarkerShown);
        addons.put(() -> Config.shieldBreakAddon, stateManager::isShieldBreakShown);
    }

    public static AddonStateManager getStateManager() {
        return stateManager;
    }

    public static Map<Supplier<PixelGridAnimation>, Supplier<Boolean>> getAddons() {
        return addons;
    }
}
