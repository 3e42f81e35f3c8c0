/*
 * Builds a Forge config spec with eight entries and copies their current values into public static
 * fields that the HUD, the effect and the streak tracker read directly. Every define call must
 * come before SPEC is built, because build() captures whatever the builder holds at that point.
 * onLoad runs on each ModConfigEvent on the mod bus, so the static fields keep their Java defaults
 * (false or 0) until the first such event fires.
 */
package com.renlatix.hitstreak;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "hitstreak", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Entries appear in the generated file in the order they are defined below.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    
    private static final ForgeConfigSpec.BooleanValue IS_MOD_ON = BUILDER.comment("Turns on and off the hud for the mod")
                                                                         .define("isModOn", true);
    
    private static final ForgeConfigSpec.BooleanValue IS_EFFECT_ON = BUILDER.comment("Turns on and off the streak boost effect")
                                                                            .define("isEffectOn", true);
    
    /**
     * A percentage per streak level, limited to 0 through 1000; StreakBoostEffect divides it by
     * 100 and multiplies by the amplifier, so 5 at level 3 gives 0.05 * 3 = 0.15.
     */
    private static final ForgeConfigSpec.IntValue STREAK_DAMAGE_BOOST_AMOUNT = BUILDER.comment("Percentage of strength increase per streak level. 5 is 5% more damage times the streak level (A streak level of 3 is 15% more damage with this).\n Default is 5")
                                                                                .defineInRange("streakDamageBoostAmount", 5, 0, 1000);
    
    /**
     * Counted in seconds: ClientForgeEvents multiplies it by 20 to get ticks, so the coded default
     * of 20 becomes 400 ticks.
     */
    private static final ForgeConfigSpec.IntValue ERASE_STREAK_TIME = BUILDER.comment("Time after a hit before a streak is erased\n Default is 15")
                                                                                      .defineInRange("eraseStreakTime", 20, 0, 100);
    
    /**
     * When true, each hit adds three ticks per streak level on top of the base time.
     */
    private static final ForgeConfigSpec.BooleanValue IS_ERASE_STREAK_TIME_EXPONENTIAL = BUILDER.comment("If Erase Streak Time should increase exponentially as the streak is higher")
                                                                                                  .define("isEraseStreakTimeExponential", true);
    
    /**
     * Selects one case of the overlay's placement switch, so the range must stay 0 to 5.
     */
    private static final ForgeConfigSpec.IntValue HUD_LOCATION = BUILDER.comment("0 = hotbar, 1 = top left, 2 = top right, 3 = top middle, 4 = bottom left, 5 = bottom right")
                                                                            .defineInRange("hudLocation", 5, 0, 5);
    
    /**
     * Divided by the gui scale in the overlay before it is applied.
     */
    private static final ForgeConfigSpec.IntValue HUD_X = BUILDER.comment("The horizontal offset of the HUD (in pixels)\n Default is 5")
                                                                             .defineInRange("hudXPosition", -20, -100, 100);
    
    private static final ForgeConfigSpec.IntValue HUD_Y = BUILDER.comment("The vertical offset of the HUD (in pixels)\n Default is 5")
                                                                 .defineInRange("hudYPosition", -8, -100, 100);
    
    static final ForgeConfigSpec SPEC = BUILDER.build();
    
    public static boolean isModOn;
    public static boolean isEffectOn;
    public static int streakDamageBoostAmount;
    public static int eraseStreakTime;
    public static boolean isEraseStreakTimeExponential;
    public static int hudLocation;
    public static int hudX;
    public static int hudY;
    
    /**
     * Reads every spec value into its matching static field.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent e) {
        isModOn = IS_MOD_ON.get();
        isEffectOn = IS_EFFECT_ON.get();
        streakDamageBoostAmount = STREAK_DAMAGE_BOOST_AMOUNT.get();
        eraseStreakTime = ERASE_STREAK_TIME.get();
        isEraseStreakTimeExponential = IS_ERASE_STREAK_TIME_EXPONENTIAL.get();
        hudLocation = HUD_LOCATION.get();
        hudX = HUD_X.get();
        hudY = HUD_Y.get();
    }
}
