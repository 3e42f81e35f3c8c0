/*
 * Registers one mob effect, streak_boost, through a DeferredRegister. register(eventBus) must be
 * called with the mod event bus before STREAK_BOOST.get() can return the effect. The effect
 * attaches an additive attack damage modifier whose listed amount is 0; StreakBoostEffect computes
 * the real amount from the amplifier.
 */
package com.renlatix.hitstreak.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Class that holds the streak boost effect instance.
 */
public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "hitstreak");
    
    public static final RegistryObject<MobEffect> STREAK_BOOST = MOB_EFFECTS.register("streak_boost",
            () -> new StreakBoostEffect(MobEffectCategory.BENEFICIAL, 0).m_19472_(Attributes.f_22281_, "cc927615-e2e3-4630-ba15-e18214b81c9d", 0, AttributeModifier.Operation.ADDITION));
    
    /**
     * Hooks the deferred register to the given bus so its entries are created at registry time.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
