/*
 * Intercepts the two GUI texture draw calls of class_332 for sprites whose path contains
 * hud/crosshair_attack, and pushes that indicator below every enabled addon animation whose box
 * overlaps it. Each hook builds the same default 16×16 box under the center of the area and walks
 * CrosshairAddons.getAddons, lowering the box as overlaps are found. Only when something
 * overlapped does it cancel the original call and redraw the sprite itself at the new y, through
 * the shadowed draw methods and the scaling that getScaling reads. When nothing overlaps, the
 * original call runs unchanged.
 */
package lanvidor.crosshairaddons.mixin;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.Map;
import java.util.function.Supplier;

import main.walksy.lib.core.config.local.options.type.PixelGridAnimation;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_241;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_8689;
import net.minecraft.class_8690;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.CrosshairAddons;
import lanvidor.crosshairaddons.config.Config;

@Mixin(class_332.class)
public abstract class DrawContextMixin {

    /**
     * Atlas whose method_4608 turns the sprite identifier into the class_1058 needed for the
     * manual redraw.
     */
    @Shadow @Final private class_1059 field_61532;

    /**
     * This method and the next give the w and h that the hooks halve to center the indicator box.
     */
    @Shadow public abstract int method_51421();

    @Shadow public abstract int method_51443();

    /**
     * Called in a pair with method_44380 around the fallback draw in drawGuiTextureRegion, first
     * with the corners of the target rectangle.
     */
    @Shadow public abstract void method_44379(int x1, int y1, int x2, int y2);

    @Shadow public abstract void method_44380();

    @Shadow protected abstract void method_52711(RenderPipeline pipeline, class_1058 sprite, int width, int height, int u, int v, int x, int y, int maxWidth, int maxHeight, int color);

    @Shadow public abstract void method_52707(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height, int color);

    @Shadow protected abstract void method_52713(RenderPipeline pipeline, class_1058 sprite, class_8690.class_8691 scaling, int x, int y, int width, int height, int color);

    @Shadow protected abstract void method_52712(RenderPipeline pipeline, class_1058 sprite, int x, int y, int width, int height, int u, int v, int tileWidth, int tileHeight, int textureWidth, int textureHeight, int color);

    @Shadow public abstract void method_52710(RenderPipeline pipeline, class_1058 sprite, int x, int y, int width, int height, int color);

    // Moves the attack indicator below any enabled addon that overlaps it
    @Inject(
            method = "method_52707(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/class_2960;IIIII)V",
            at = @At("HEAD"),
            cancellable = true
    )
    public void drawGuiTexture(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height, int color, CallbackInfo ci) {
        // Every other sprite passes straight through to the original draw.
        if (!sprite.method_12832().contains("hud/crosshair_attack")) return;

        int w = method_51421();
        int h = method_51443();

        // The default box starts 8 left of the horizontal center and 9 below the vertical one (−7
        // + 16); on a 480×270 area that gives ix 232 and iy 144, so the box spans x 232–248 and y
        // 144–160.
        int ix = w / 2 - 8;
        int iy = h / 2 - 7 + 16;

        int iL = ix, iR = ix + 16, iT = iy, iB = iy + 16;

        boolean overlap = false;
        Map<Supplier<PixelGridAnimation>, Supplier<Boolean>> addons = CrosshairAddons.getAddons();
        // pad would widen every addon box on all sides; at 0 the boxes are used as computed.
        final int pad = 0;
        // Config.attackIndicatorGap is the space left between an overlapping addon's bottom edge
        // and the indicator's new top.
        final int gap = Config.attackIndicatorGap;

        for (Map.Entry<Supplier<PixelGridAnimation>, Supplier<Boolean>> e : addons.entrySet()) {
            Supplier<Boolean> enabledSupplier = e.getValue();
            // A null supplier, or one returning null or false, counts as disabled, so nothing is
            // unboxed from null.
            boolean enabled = enabledSupplier != null && Boolean.TRUE.equals(enabledSupplier.get());
            if (!enabled) continue;

            PixelGridAnimation a = e.getKey().get();
            class_241 p = a.getAbsolutePosition();
            // The addon's side length is getSize scaled by 16 and rounded, never below 1: size 0.5
            // gives 8, and size 0.01 rounds to 0 and is raised to 1.
            int s = Math.max(1, Math.round(a.getSize() * 16.0f));

            // Casting truncates toward zero; field_1343 serves as the x edge and field_1342 as the
            // y edge.
            int aL = (int) (p.field_1343 - pad);
            int aR = (int) (p.field_1343 + s + pad);
            int aT = (int) (p.field_1342 - pad);
            int aB = (int) (p.field_1342 + s + pad);

            // With strict comparisons, boxes that only touch at an edge do not overlap. Because iT
            // and iB follow each move, later addons are tested against the already lowered box, so
            // the map's iteration order can change the final position.
            if (aL < iR && aR > iL && aT < iB && aB > iT) {
                int candidateIy = aB + gap;
                // The box only moves down: with iy 144, an addon bottom of 150 and a gap of 2, iy
                // becomes 152 and the box spans 152–168, while an overlap ending higher still sets
                // overlap but leaves iy as it is.
                if (candidateIy > iy) {
                    iy = candidateIy;
                    iT = iy;
                    iB = iy + 16;
                }
                overlap = true;
            }
        }

        y = iy;

        if (!overlap) {
            return;
        }

        // Cancelling keeps the original call from also drawing the sprite; the redraw keeps the
        // caller's x, width, height and color.
        ci.cancel();
        class_1058 atlasSprite = this.field_61532.method_4608(sprite);
        class_8690 scaling = getScaling(atlasSprite);

        // The redraw depends on the scaling type: class_8693 draws the sprite once, class_8694
        // tiles it with comp_1644 and comp_1645 as both tile and texture size, and class_8691
        // passes the nine-slice data, while any other type draws nothing because the call is
        // already cancelled.
        if (scaling instanceof class_8690.class_8693) {
            this.method_52710(pipeline, atlasSprite, x, y, width, height, color);
        } else if (scaling instanceof class_8690.class_8694 tile) {
            this.method_52712(pipeline, atlasSprite, x, y, width, height, 0, 0, tile.comp_1644(), tile.comp_1645(), tile.comp_1644(), tile.comp_1645(), color);
        } else if (scaling instanceof class_8690.class_8691 nineSlice) {
            this.method_52713(pipeline, atlasSprite, nineSlice, x, y, width, height, color);
        }
    }

    /**
     * Same relocation as drawGuiTexture for this overload. Any change to the overlap loop must be
     * made in both methods.
     */
    @Inject(
            method = "method_52708(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/class_2960;IIIIIIIII)V",
            at = @At("HEAD"),
            cancellable = true
    )
    public void drawGuiTextureRegion(RenderPipeline pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height, int color, CallbackInfo ci) {
        if (!sprite.method_12832().contains("hud/crosshair_attack")) return;

        int w = method_51421();
        int h = method_51443();

        int ix = w / 2 - 8;
        int iy = h / 2 - 7 + 16;

        int iL = ix, iR = ix + 16, iT = iy, iB = iy + 16;

        boolean overlap = false;
        Map<Supplier<PixelGridAnimation>, Supplier<Boolean>> addons = CrosshairAddons.getAddons();
        final int pad = 0;
        final int gap = Config.attackIndicatorGap;

        for (Map.Entry<Supplier<PixelGridAnimation>, Supplier<Boolean>> e : addons.entrySet()) {
            Supplier<Boolean> enabledSupplier = e.getValue();
            boolean enabled = enabledSupplier != null && Boolean.TRUE.equals(enabledSupplier.get());
            if (!enabled) continue;

            PixelGridAnimation a = e.getKey().get();
            class_241 p = a.getAbsolutePosition();
            int s = Math.max(1, Math.round(a.getSize() * 16.0f));

            int aL = (int) (p.field_1343 - pad);
            int aR = (int) (p.field_1343 + s + pad);
            int aT = (int) (p.field_1342 - pad);
            int aB = (int) (p.field_1342 + s + pad);

            if (aL < iR && aR > iL && aT < iB && aB > iT) {
                int candidateIy = aB + gap;
                if (candidateIy > iy) {
                    iy = candidateIy;
                    iT = iy;
                    iB = iy + 16;
                }
                overlap = true;
            }
        }

        y = iy;

        if (!overlap) {
            return;
        }

        ci.cancel();
        class_1058 atlasSprite = this.field_61532.method_4608(sprite);
        class_8690 scaling = getScaling(atlasSprite);

        // Only class_8693 scaling draws the region directly from u, v and the texture size.
        if (scaling instanceof class_8690.class_8693) {
            this.method_52711(pipeline, atlasSprite, textureWidth, textureHeight, u, v, x, y, width, height, color);
        } else {
            // The fallback draws the whole texture at (x − u, y − v) between method_44379 and
            // method_44380, and because it goes through method_52707 it re-enters drawGuiTexture,
            // which runs the overlap loop again for the same sprite.
            this.method_44379(x, y, x + width, y + height);
            this.method_52707(pipeline, sprite, x - u, y - v, textureWidth, textureHeight, color);
            this.method_44380();
        }
    }

    /**
     * Takes the sprite's entry for class_8689.field_45647, falls back to class_8689.field_45645
     * when that entry is absent, and returns its comp_1636 scaling.
     */
    @Unique
    private static class_8690 getScaling(class_1058 sprite) {
        return sprite.method_45851().method_73021(class_8689.field_45647).orElse(class_8689.field_45645).comp_1636();
    }
}
