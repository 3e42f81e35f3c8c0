package com.renlatix.hitstreak.client;

import com.renlatix.hitstreak.Config;
import com.renlatix.hitstreak.event.ClientForgeEvents;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.IIngameOverlay;

/**
 * Holds the hud overlay that shows the current streak.
 */
public class StreakHudOverlay {
    
    /**
     * The overlay that draws the streak counter with its plate and frame.
     */
    public static final IIngameOverlay HUD_STREAK = (gui, poseStack, partialTick, width, height) -> {
        Minecraft mc = Minecraft.m_91087_();
        
        int streakInt = ClientForgeEvents.getStreak();
        
        // The configured offsets are divided by this factor, so hudX of -20 with a factor of 2
        // gives xOffset of -10.
        float guiScale = (float) mc.m_91268_().m_85449_();
        int xOffset = (int) (Config.hudX / guiScale);
        int yOffset = (int) (Config.hudY / guiScale);
        
        int x = 1;
        int y = 1;
        
        // the "offsetDim" represents the pixel padding (left, right, etc).
        int offsetDim = 2;
        
        // line height of the vanilla font
        int stringHeight = 9;
        
        // Caps only the displayed number at two digits. The streak itself keeps counting.
        streakInt = Math.min(streakInt, 99);
        // The width includes one offsetDim of padding, and the right-aligned layouts below depend
        // on it.
        int stringWidth = mc.f_91062_.m_92895_(String.valueOf(streakInt)) + offsetDim;
        
        if (Config.isModOn) {
            // sets the correct alignment for the hud
            switch (Config.hudLocation) {
                // Sits left of the hotbar, 95 from the screen centre, with room for the text
                // width.
                case 0 -> {
                    // hotbar
                    x = (width / 2) - 95 - stringWidth;
                    y = height - stringHeight - (2 * offsetDim) - 7;
                }
                case 1 -> {
                    // top left
                    x = offsetDim + 2;
                    y = 0;
                }
                case 2 -> {
                    // top right
                    x = width - stringWidth - offsetDim - 1;
                    y = 0;
                }
                case 3 -> {
                    // top middle
                    x = (width / 2) - (stringWidth / 2);
                    y = 0;
                }
                case 4 -> {
                    // bottom left
                    x = offsetDim + 2;
                    y = height - stringHeight - (2 * offsetDim) - 1;
                }
                case 5 -> {
                    // bottom right
                    x = width - stringWidth - offsetDim - 1;
                    y = height - stringHeight - (2 * offsetDim) - 1;
                }
            }
            
            // only draws when no screen (other than chat or death) is open and the gui is not hidden
            if ((mc.f_91080_ == null || mc.f_91080_ instanceof ChatScreen || mc.f_91080_ instanceof DeathScreen) && !mc.f_91066_.f_92063_) {
                poseStack.m_85836_();
                poseStack.m_85841_(1.0f, 1.0f, 1.0f);
                
                // A streak of 0 or 1 draws nothing, so the plate first shows on the second hit.
                if (streakInt > 1) {
                    // text color for the current streak tier
                    int textColor = 0xFFFFFF;
                    
                    // all of the offsets for the textures that help them be closer/further from the text
                    int textY = y + yOffset + offsetDim + 2;
                    // The frame starts 4 left of the text. Long frames shift it back 1 to the
                    // right.
                    int frameTextureX = x + xOffset - 4;
                    int frameTextureY = y + yOffset + offsetDim - 1;
                    
                    // default is the wood plate
                    float textureSizeScale = 1.5f;
                    String plateTextureName = "wood";
                    String frameTextureName = "frame";
                    
                    // Tiers are checked from the highest down, so each streak gets one plate: 2-4
                    // wood, 5-9 iron, 10-24 gold, 25-49 diamond, 50-99 netherite.
                    if (streakInt >= 50) {
                        textColor = 0xB3ADAE;
                        plateTextureName = "netherite";
                        frameTextureName = "frame_long";
                        // A scale of 2 makes the long frame 18 wide (9 * 2), against 13 for the
                        // default (9 * 1.5 cut to an int).
                        textureSizeScale = 2f;
                        frameTextureX += 1;
                    } else if (streakInt >= 25) {
                        textColor = 0x003540;
                        plateTextureName = "diamond";
                        frameTextureName = "frame_long";
                        textureSizeScale = 2f;
                        frameTextureX += 1;
                    } else if (streakInt >= 10) {
                        textColor = 0x593600;
                        plateTextureName = "gold";
                        frameTextureName = "frame_long";
                        textureSizeScale = 2f;
                        frameTextureX += 1;
                    } else if (streakInt >= 5) {
                        textColor = 0x666666;
                        plateTextureName = "iron";
                    }
                    // Paths are built from the tier names, so each name needs a matching png under
                    // textures/plate or textures/frame.
                    ResourceLocation plate = new ResourceLocation("hitstreak", "textures/plate/" + plateTextureName + ".png");
                    ResourceLocation frame = new ResourceLocation("hitstreak", "textures/frame/" + frameTextureName + ".png");
                    
                    // prepares the shader for drawing the textures
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
                    
                    // sets the "plate" backing sprites on the hud
                    RenderSystem.m_157456_(0, plate);
                    // Plate and frame use the same position and size, and the frame is drawn
                    // second so it lies on top. The height is always 13.
                    GuiComponent.m_93133_(poseStack, frameTextureX, frameTextureY, 0, 0, (int) (stringHeight * textureSizeScale), (int) (stringHeight * 1.5f), (int) (stringHeight * textureSizeScale), (int) (stringHeight * 1.5f));
                    
                    // sets the "frame" sprite on the hud
                    RenderSystem.m_157456_(0, frame);
                    GuiComponent.m_93133_(poseStack, frameTextureX, frameTextureY, 0, 0, (int) (stringHeight * textureSizeScale), (int) (stringHeight * 1.5f), (int) (stringHeight * textureSizeScale), (int) (stringHeight * 1.5f));
                    
                    gui.m_93082_().m_92883_(poseStack, String.valueOf(streakInt), x + xOffset, textY, textColor);
                }
                
                poseStack.m_85849_();
            }
        }
    };
}
