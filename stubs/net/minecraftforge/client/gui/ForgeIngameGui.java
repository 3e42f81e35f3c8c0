// Stand-in for Forge's in-game GUI.
package net.minecraftforge.client.gui;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;

public class ForgeIngameGui {
    // The player never freezes here, so frostbite draws nothing.
    public static final IIngameOverlay FROSTBITE_ELEMENT = (gui, poseStack, partialTick, width, height) -> { };

    public Font m_93082_() {
        return Minecraft.m_91087_().f_91062_;
    }

    public void render(PoseStack poseStack, float partialTick) {
        Window window = Minecraft.m_91087_().m_91268_();
        for (var overlay : OverlayRegistry.overlays) {
            // Only the registered overlays are drawn, each given the window size over the GUI
            // scale, rounded up: 854x480 at scale 2 gives 427x240.
            overlay.getValue().render(this, poseStack, partialTick, (int) Math.ceil(window.width / window.scale), (int) Math.ceil(window.height / window.scale));
        }
    }
}
