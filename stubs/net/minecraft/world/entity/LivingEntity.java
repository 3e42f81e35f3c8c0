// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;

public class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    public LivingEntity(String name) {
        super(name);
    }

    /**
     * Replaces any held instance outright and always returns true; the game merges with the
     * existing one and can refuse.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    // The effects run out as the server ticks.
    public void tickEffects() {
        effects.replaceAll((effect, held) -> new MobEffectInstance(effect, held.duration() - 1, held.amplifier()));
        effects.values().removeIf(held -> held.duration() <= 0);
    }

    public double attributeValue(Attribute attribute) {
        double value = attribute.base();
        for (MobEffectInstance effect : effects.values()) {
            AttributeModifier modifier = effect.effect().modifiers.get(attribute);
            if (modifier != null) value += effect.effect().m_7048_(effect.amplifier(), modifier);
        }
        return value;
    }
}
