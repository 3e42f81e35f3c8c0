/*
 * Drives the hitstreak mod end to end through typed game commands, after loading it once into a
 * new temporary game folder. Each test changes settings by writing the TOML file and reloading it.
 * It then checks the text that run returns for hits, ticks, hurts and HUD renders. The streak, the
 * server player's boost and the config carry over from test to test, so restore puts the defaults
 * back after each one, ticks 3000 times and closes any screen.
 */
package com.renlatix.hitstreak;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import com.renlatix.hitstreak.client.StreakHudOverlay;
import com.renlatix.hitstreak.effect.StreakBoostEffect;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.client.gui.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

// Plays the mod in the stand-in game, loaded once in a new game folder.
class HitStreakTest {
    static Path config;

    /**
     * The folder starts empty, so the first load writes the config file with every default.
     */
    @BeforeAll
    static void startGame() throws Exception {
        Path dir = Files.createTempDirectory("hitstreak");
        config = dir.resolve("config/hitstreak-common.toml");
        start(dir);
    }

    @AfterEach
    void restore() throws Exception {
        // Deleting the file and reloading writes every default back, because load fills in missing
        // values and saves.
        config(null);
        // Gives the leftover streak and the server player's boost time to run out before the next
        // test.
        run("tick", "3000");
        run("screen", "none");
    }

    // Writes the config file as the player would and reloads it; null restores the defaults.
    static void config(String toml) throws Exception {
        // The file always exists here because every load saves it, so delete does not throw.
        if (toml == null) Files.delete(config);
        else Files.writeString(config, toml);
        run("reload");
    }

    /**
     * The values come in the order the tests compare them; the TOML keys hudXPosition and
     * hudYPosition land in hudX and hudY.
     */
    static List<Object> configFields() {
        return List.of(Config.isModOn, Config.isEffectOn, Config.streakDamageBoostAmount, Config.eraseStreakTime,
                Config.isEraseStreakTimeExponential, Config.hudLocation, Config.hudX, Config.hudY);
    }

    static void hits(int count) throws Exception {
        for (int i = 0; i < count; i++) run("hit");
    }

    @Test
    void loadsTheEffectTheOverlayAndTheConfig() throws Exception {
        // Comments are saved into the file next to their values.
        assertTrue(Files.readString(config).contains("#0 = hotbar, 1 = top left"));
        assertEquals(List.of(true, true, 5, 20, true, 5, -20, -8), configFields());
        assertInstanceOf(StreakBoostEffect.class, ForgeRegistries.MOB_EFFECTS.get(new ResourceLocation("hitstreak", "streak_boost")));
        // Hit Streak is inserted right after Frostbite, the element it was registered above, so it
        // draws later and on top.
        assertEquals(List.of(Map.entry("Frostbite", ForgeIngameGui.FROSTBITE_ELEMENT), Map.entry("Hit Streak", StreakHudOverlay.HUD_STREAK)), OverlayRegistry.overlays);
    }

    @Test
    void readsTheConfigThePlayerWrote() throws Exception {
        config("isModOn = false\nisEffectOn = false\nstreakDamageBoostAmount = 10\neraseStreakTime = 30\n"
                + "isEraseStreakTimeExponential = false\nhudLocation = 2\nhudXPosition = 7\nhudYPosition = -3\n");
        assertEquals(List.of(false, false, 10, 30, false, 2, 7, -3), configFields());
    }

    @Test
    void correctsConfigValuesAndReloadsEdits() throws Exception {
        // Text given for a boolean falls back to the default true, and eraseStreakTime 500 and
        // hudXPosition -300 come back at their bounds, 100 and -100; hudLocation 9 comes back as
        // 5.
        config("isModOn = \"yes\"\neraseStreakTime = 500\nhudLocation = 9\nhudXPosition = -300\n");
        assertEquals(List.of(true, true, 5, 100, true, 5, -100, -8), configFields());
        String file = Files.readString(config);
        // Corrected values are written back, so the file shows 100 where the player wrote 500.
        assertTrue(file.contains("eraseStreakTime = 100"));
        config(file.replace("hudLocation = 5", "hudLocation = 1"));
        assertEquals(1, Config.hudLocation);
    }

    @Test
    void hitsRaiseTheStreakUntilTheCountdownRunsOut() throws Exception {
        hits(3);
        // A render in between leaves the countdown alone.
        run("render");
        // With the exponential default, three hits give a 409-tick countdown: 408 ticks keep the
        // streak and one more clears it.
        assertEquals("streak 3", run("tick", "408"));
        assertEquals("streak 0", run("tick"));
    }

    @Test
    void theBoostFromTheSecondHitRaisesAttackDamage() throws Exception {
        // The first hit gives no boost, so damage stays at the base 1.0.
        assertEquals("streak 1, attack damage 1.0", run("hit"));
        // The boost lasts 406 ticks at streak 2 and 409 at streak 3, 3 more for each hit.
        assertEquals("streak 2, streak_boost amplifier 2 for 406 ticks, attack damage 1.1", run("hit"));
        assertEquals("streak 3, streak_boost amplifier 3 for 409 ticks, attack damage 1.15", run("hit"));
        assertTrue(new String(getClass().getResourceAsStream("/assets/hitstreak/lang/en_us.json").readAllBytes()).contains("effect.hitstreak.streak_boost"));
    }

    @Test
    void streakRules() throws Exception {
        // Other names, damage with no attacker and END phases change nothing.
        run("hit");
        // A hit under another player's name does not count.
        assertEquals("streak 1, attack damage 1.0", run("hit", "Alex"));
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(null, new DamageSource(null), 1));
        for (int i = 0; i < 500; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        // Only START ticks count down: 402 of them keep the streak of 1 and the 403rd clears it.
        assertEquals("streak 1", run("tick", "402"));
        assertEquals("streak 0", run("tick"));
        // Without exponential growth the countdown is a flat 400 ticks, even at streak 2.
        config("isEraseStreakTimeExponential = false\n");
        hits(1);
        assertEquals("streak 2, streak_boost amplifier 2 for 400 ticks, attack damage 1.1", run("hit"));
        assertEquals("streak 2", run("tick", "399"));
        assertEquals("streak 0", run("tick"));
        // With the effect off, hits still count but give no boost.
        config("isEffectOn = false\n");
        hits(1);
        assertEquals("streak 2, attack damage 1.0", run("hit"));
        // The player getting hurt ends the streak at once.
        assertEquals("streak 0", run("hurt"));
    }

    // The HUD at its default place: plate and frame, long from 10 on, then the number.
    static String drawn(String plate, String number, String colour) {
        // Two or more digits take the 18-pixel frame 5 pixels further left, with the text at x 400
        // instead of 406.
        boolean isLong = number.length() > 1;
        String place = ".png at " + (isLong ? 397 : 402) + ",223 size " + (isLong ? 18 : 13) + "x13\n";
        return "texture hitstreak:textures/plate/" + plate + place + "texture hitstreak:textures/frame/frame" + (isLong ? "_long" : "")
                + place + "text \"" + number + "\" at " + (isLong ? 400 : 406) + ",226 colour " + colour;
    }

    @Test
    void theHudDrawsTheStreakOnItsPlateAndFrame() throws Exception {
        hits(3);
        assertEquals(drawn("wood", "3", "ffffff"), run("render"));
    }

    @Test
    void hudTiersChangeAt5_10_25And50AndTheNumberStopsAt99() throws Exception {
        // Hits add up across the steps: 5, 10, 25, 50 and then 120, which is drawn as 99.
        hits(5);
        assertEquals(drawn("iron", "5", "666666"), run("render"));
        hits(5);
        assertEquals(drawn("gold", "10", "593600"), run("render"));
        hits(15);
        assertEquals(drawn("diamond", "25", "003540"), run("render"));
        hits(25);
        assertEquals(drawn("netherite", "50", "b3adae"), run("render"));
        hits(70);
        assertEquals(drawn("netherite", "99", "b3adae"), run("render"));
    }

    @Test
    void theHudShowsFromStreak2OverChatOrDeathOnlyWhenShownAndOn() throws Exception {
        // A streak of 1 draws nothing; the HUD starts at 2.
        hits(1);
        assertEquals("nothing drawn", run("render"));
        hits(1);
        for (String screen : List.of("chat", "death", "inventory")) {
            run("screen", screen);
            // The chat and death screens still show the HUD, while the inventory hides it.
            assertEquals(screen.equals("inventory"), run("render").equals("nothing drawn"));
        }
        run("screen", "none");
        // hidegui toggles, so the second call below shows the GUI again.
        run("hidegui");
        assertEquals("nothing drawn", run("render"));
        run("hidegui");
        config("isModOn = false\n");
        assertEquals("nothing drawn", run("render"));
    }

    @Test
    void hudLocationAndOffsetsDividedByTheGuiScaleMoveIt() throws Exception {
        // At the default GUI scale of 2, the 10-pixel x offset puts the frame at x 5.
        config("hudLocation = 1\nhudXPosition = 10\nhudYPosition = 6\n");
        hits(2);
        assertTrue(run("render").endsWith("frame.png at 5,4 size 13x13\ntext \"2\" at 9,7 colour ffffff"));
    }
}
