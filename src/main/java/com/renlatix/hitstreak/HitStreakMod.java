/*
 * Forge mod entry point whose constructor wires startup: it registers itself on the game-wide
 * Forge event bus, passes the mod-loading bus to the effect registration code, and registers a
 * common config.
 */
package com.renlatix.hitstreak;

import com.renlatix.hitstreak.effect.ModEffects;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(HitStreakMod.MOD_ID)
public class HitStreakMod {
    public static final String MOD_ID = "hitstreak";

    public HitStreakMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        MinecraftForge.EVENT_BUS.register(this);
        // Uses the mod bus, not the game bus, because registration runs during mod loading.
        ModEffects.register(modBus);
        // COMMON config applies on both client and server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
