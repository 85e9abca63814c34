/*
 * Draws the mod's HUD on each call of class_757.method_3192, at the point where that method uses
 * the string constant guiExtraction. Each call builds a new CrosshairHudRenderer and a new
 * class_332 from the client instance, the shadowed field_59966 and the cursor position, so the
 * renderer instance does not persist between frames.
 */
package lanvidor.crosshairaddons.mixin;

import net.minecraft.class_11246;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.config.Config;
import lanvidor.crosshairaddons.render.CrosshairHudRenderer;

@Mixin(class_757.class)
public class GameRendererMixin {
    @Shadow @Final private class_11246 field_59966;
    @Shadow @Final private class_310 field_4015;

    @Inject(at = @At(value = "CONSTANT", args = "stringValue=guiExtraction"), method = "method_3192(Lnet/minecraft/class_9779;Z)V")
    private void render(CallbackInfo info) {
        if (!Config.modEnabled) return;
        CrosshairHudRenderer renderer = new CrosshairHudRenderer();
        // The cursor coordinates come from field_1729, scaled against method_22683, and are
        // truncated to int for the class_332 constructor.
        int mouseX = (int)field_4015.field_1729.method_68879(field_4015.method_22683());
        int mouseY = (int)field_4015.field_1729.method_68883(field_4015.method_22683());
        renderer.render(new class_332(class_310.method_1551(), this.field_59966, mouseX, mouseY));
    }
}
