/*
 * Hooks two packet handlers of class_634 at their start and passes selected packets to the shared
 * state manager from CrosshairAddons; neither hook cancels anything, so the original handlers
 * always run afterwards, and both do nothing while Config.modEnabled is false.
 */
package lanvidor.crosshairaddons.mixin;

import net.minecraft.class_2668;
import net.minecraft.class_2767;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.CrosshairAddons;
import lanvidor.crosshairaddons.config.Config;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

    @Inject(method = "method_11085(Lnet/minecraft/class_2668;)V", at = @At("HEAD"))
    private void onGameStateChange(class_2668 packet, CallbackInfo ci) {
        if (!Config.modEnabled) return;
        // Only a method_11491 value equal to class_2668.field_25651 counts as an arrow hit; every
        // other value is ignored.
        if (packet.method_11491() == class_2668.field_25651) {
            CrosshairAddons.getStateManager().onArrowHit();
        }
    }

    @Inject(method = "method_11146(Lnet/minecraft/class_2767;)V", at = @At("HEAD"))
    public void onSound(class_2767 packet, CallbackInfo ci) {
        if (!Config.modEnabled) return;
        // Matching is by substring on the lowercased string, so any id containing shield.break, in
        // any case, calls handleBreakPacket with the packet's three values.
        if (packet.method_11894().method_55840().toLowerCase().contains("shield.break")) {
            CrosshairAddons.getStateManager().handleBreakPacket(packet.method_11890(), packet.method_11889(), packet.method_11893());
        }
    }
}
