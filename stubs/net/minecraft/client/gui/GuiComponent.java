// Stand-in for Minecraft's GuiComponent: records each draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;

public class GuiComponent {
    public static final List<String> drawn = new ArrayList<>();

    public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Only records the bound texture, place and size as text, where the game draws pixels; u,
        // v and texture size are ignored.
        drawn.add("texture " + RenderSystem.boundTexture + " at " + x + "," + y + " size " + width + "x" + height);
    }
}
