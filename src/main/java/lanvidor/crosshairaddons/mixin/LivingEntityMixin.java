/*
 * Runs at the start of class_1309.method_5711 and passes the status byte to the state manager, but
 * only when the mod is enabled and the entity is a class_1657.
 */
package lanvidor.crosshairaddons.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.CrosshairAddons;
import lanvidor.crosshairaddons.config.Config;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    @Inject(method = "method_5711(B)V", at = @At("HEAD"))
    public void onHandleStatusUpdate(byte status, CallbackInfo ci) {
        if (!Config.modEnabled) return;
        // The cast goes through Object because the mixin class is not a class_1309 subtype at
        // compile time.
        class_1309 entity = (class_1309) (Object) this;
        if (entity instanceof class_1657 player) {
            CrosshairAddons.getStateManager().onByteStatusUpdate(player, status);
        }
    }
}
