package com.renlatix.hitstreak.event;

import com.renlatix.hitstreak.client.StreakHudOverlay;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.client.gui.OverlayRegistry;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Methods that are registered to the mod event bus.
 */
@Mod.EventBusSubscriber(modid = "hitstreak", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModBusEvents {
    
    /**
     * Registers the hud overlay during client setup.
     * @param event Forge's setup event
     */
    @SubscribeEvent
    public static void init(FMLClientSetupEvent event) {
        // Placed above the frostbite element so it draws after it. "Hit Streak" is the name the
        // overlay is registered under.
        OverlayRegistry.registerOverlayAbove(ForgeIngameGui.FROSTBITE_ELEMENT, "Hit Streak", StreakHudOverlay.HUD_STREAK);
    }
}
