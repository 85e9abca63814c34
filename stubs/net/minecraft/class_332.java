// Minecraft stand-in: the draw context; prints each element it draws (see README).
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_332 {
    private final class_1059 field_61532 = new class_1059();
    private final class_310 client;

    public class_332(class_310 client, class_11246 state, int mouseX, int mouseY) {
        this.client = client;
    }

    public int method_51421() {
        return client.method_22683().method_4486();
    }

    public int method_51443() {
        return client.method_22683().method_4502();
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
    }

    public void method_44380() {
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        // Prints a line instead of queuing a filled rectangle as Minecraft's draw context does;
        // the tests match these lines.
        System.out.printf("fill %d %d %d %d %08X%n", x1, y1, x2, y2, color);
    }

    public void method_52707(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height, int color) {
        method_52710(pipeline, field_61532.method_4608(sprite), x, y, width, height, color);
    }

    public void method_52708(RenderPipeline pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height, int color) {
        method_52711(pipeline, field_61532.method_4608(sprite), textureWidth, textureHeight, u, v, x, y, width, height, color);
    }

    public void method_52710(RenderPipeline pipeline, class_1058 sprite, int x, int y, int width, int height, int color) {
        // Pipeline and colour are ignored and only the sprite id, position and size are printed,
        // where Minecraft draws the sprite.
        sprite(sprite, x, y, width, height);
    }

    protected void method_52711(RenderPipeline pipeline, class_1058 sprite, int width, int height, int u, int v, int x, int y, int maxWidth, int maxHeight, int color) {
        sprite(sprite, x, y, maxWidth, maxHeight);
    }

    protected void method_52712(RenderPipeline pipeline, class_1058 sprite, int x, int y, int width, int height, int u, int v, int tileWidth, int tileHeight, int textureWidth, int textureHeight, int color) {
        sprite(sprite, x, y, width, height);
    }

    protected void method_52713(RenderPipeline pipeline, class_1058 sprite, class_8690.class_8691 scaling, int x, int y, int width, int height, int color) {
        sprite(sprite, x, y, width, height);
    }

    private void sprite(class_1058 sprite, int x, int y, int width, int height) {
        System.out.println("sprite " + sprite.id().method_12832() + " " + x + " " + y + " " + width + " " + height);
    }
}
