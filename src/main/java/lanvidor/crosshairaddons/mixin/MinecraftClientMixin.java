/*
 * At the start of each class_310.method_1574 call, advances the state manager and then Config, in
 * that order, and skips both while the mod is disabled.
 */
package lanvidor.crosshairaddons.mixin;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.CrosshairAddons;
import lanvidor.crosshairaddons.config.Config;

@Mixin(class_310.class)
public class MinecraftClientMixin {
    @Inject(method = "method_1574()V", at = @At("HEAD"))
    public void tick(CallbackInfo ci) {
        if (!Config.modEnabled) return;
        CrosshairAddons.getStateManager().tick();
        Config.tick();
    }
}
