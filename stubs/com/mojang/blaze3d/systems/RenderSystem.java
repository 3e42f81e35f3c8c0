// Stand-in for Minecraft's RenderSystem; nothing is drawn in pixels, so shader and colour change nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static String boundTexture;

    public static void m_157427_(Supplier<ShaderInstance> shader) {
    }

    public static void m_157429_(float r, float g, float b, float a) {
    }

    // A texture absent from the class path is drawn as missing, as the game does.
    public static void m_157456_(int unit, ResourceLocation texture) {
        boolean found = RenderSystem.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
        boundTexture = texture + (found ? "" : " (missing)");
    }
}
