/*
 * Tracks the local player's hit streak on the client in two static counters. hurtEvent raises the
 * streak and resets the decay timer when the local player lands a hit, and it clears the streak
 * when the local player is hurt. tickEvent counts the timer down and clears the streak when it
 * reaches zero. getStreak hands the value to the HUD overlay.
 */
package com.renlatix.hitstreak.event;

import com.renlatix.hitstreak.Config;
import com.renlatix.hitstreak.effect.ModEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Events that are registered to the forge event bus.
 */
@Mod.EventBusSubscriber(modid = "hitstreak", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientForgeEvents {
    private static int streak = 0;
    private static int ticksLeft = 0;
    
    /**
     * Runs whenever a living entity is hurt; raises the streak when the hit came from the local player.
     * @param e The Living Hurt Event
     */
    @SubscribeEvent
    public static void hurtEvent(LivingHurtEvent e) {
        assert Minecraft.m_91087_().f_91074_ != null;
        // The attacker is matched to the local player by comparing display name strings.
        if (e.getSource().m_7639_() instanceof Player && e.getSource().m_7639_().m_7755_().getString().equals(Minecraft.m_91087_().f_91074_.m_7755_().getString())) {
            streak++;
    
            if (Config.isEraseStreakTimeExponential) {
                // For example, eraseStreakTime 20 at streak 4 gives 20 * 20 + 4 * 3 = 412 ticks.
                ticksLeft = (Config.eraseStreakTime * 20) + streak * 3;
                // The boost starts at the second hit and uses the streak as its amplifier.
                if (streak > 1 && Config.isEffectOn) {
                    ((Player) e.getSource().m_7639_()).m_7292_(new MobEffectInstance(ModEffects.STREAK_BOOST.get(), ticksLeft, streak));
                }
            } else {
                ticksLeft = Config.eraseStreakTime * 20;
                if (streak > 1 && Config.isEffectOn) {
                    ((Player) e.getSource().m_7639_()).m_7292_(new MobEffectInstance(ModEffects.STREAK_BOOST.get(), ticksLeft, streak));
                }
            }
        }
        
        // This runs after the increment, so a hit the local player deals to themself ends with a
        // streak of 0.
        if (e.getEntityLiving() instanceof Player && e.getEntityLiving().m_7755_().getString().equals(Minecraft.m_91087_().f_91074_.m_7755_().getString())) {
            streak = 0;
        }
    }
    
    @SubscribeEvent
    public static void tickEvent(TickEvent.ClientTickEvent e) {
        // Checking only the START phase makes the timer drop once per tick.
        if (ticksLeft > 0 && e.phase == TickEvent.Phase.START) {
            ticksLeft--;
            if (ticksLeft == 0) streak = 0;
        }
    }
    
    /**
     * @return the integer of the player's current streak
     */
    public static int getStreak() {
        return streak;
    }
}
