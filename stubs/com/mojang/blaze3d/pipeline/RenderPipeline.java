// Minecraft stand-in: a render pipeline, only passed along here.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
