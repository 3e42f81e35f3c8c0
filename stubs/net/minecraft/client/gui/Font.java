// Stand-in for Minecraft's Font: 6 pixels a character; records each draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
    public int m_92895_(String text) {
        return 6 * text.length();
    }

    public void m_92883_(PoseStack poseStack, String text, float x, float y, int colour) {
        GuiComponent.drawn.add("text \"" + text + "\" at " + (int) x + "," + (int) y + " colour " + String.format("%06x", colour));
    }
}
