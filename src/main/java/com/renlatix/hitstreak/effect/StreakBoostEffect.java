package com.renlatix.hitstreak.effect;

import com.renlatix.hitstreak.Config;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * The addition damage of the streak effect. Simple +damage.
 */
public class StreakBoostEffect extends MobEffect {
    
    public StreakBoostEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }
    
    /**
     * Scales the configured damage boost by the amplifier of the effect.
     * @param pAmplifier amplifier of the effect (the streak level)
     * @param pModifier the attribute modifier (not used)
     * @return the configured boost percentage as a fraction, times the amplifier
     */
    @Override
    public double m_7048_(int pAmplifier, AttributeModifier pModifier) {
        // Dividing by 100.0 keeps the fraction, because integer division would turn 5 / 100 into
        // 0. With 5 and an amplifier of 3 this gives 0.15.
        return (Config.streakDamageBoostAmount / 100.0) * pAmplifier;
    }
}
