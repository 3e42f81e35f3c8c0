// Stand-in for Minecraft's client main: loads the mod as Forge does, then plays typed commands.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renlatix.hitstreak.effect.ModEffects;
import com.renlatix.hitstreak.event.ClientForgeEvents;
import java.nio.file.Path;
import java.util.Scanner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.ModLoader;

public class Main {
    static final String COMMANDS = "commands: hit [NAME], hurt, tick [N], screen chat|death|inventory|none, hidegui, scale N, render, reload";
    private static Minecraft minecraft;
    private static ModLoader loader;
    // The integrated server's player for the local player: the same name, another object.
    private static Player serverPlayer;

    /**
     * Reads commands from standard input instead of opening the game as Minecraft's main does; a
     * command that fails with a runtime exception prints the command list.
     */
    public static void main(String[] args) throws Exception {
        start(Path.of("run"));
        System.out.println("hitstreak loaded; " + COMMANDS);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                System.out.println(run(in.nextLine().trim().split("\\s+")));
            } catch (RuntimeException e) {
                System.out.println(COMMANDS);
            }
        }
    }

    public static void start(Path gameDir) throws Exception {
        minecraft = new Minecraft("Dev");
        serverPlayer = new Player("Dev");
        loader = new ModLoader(gameDir);
        loader.load();
    }

    public static String run(String... command) throws Exception {
        String arg = command.length > 1 ? command[1] : "";
        switch (command[0]) {
            case "hit":
                Player attacker = arg.isEmpty() ? serverPlayer : new Player(arg);
                MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(new LivingEntity("Zombie"), new DamageSource(attacker), 4));
                MobEffectInstance boost = attacker.effects.get(ModEffects.STREAK_BOOST.get());
                return "streak " + ClientForgeEvents.getStreak() + (boost == null ? "" : ", streak_boost amplifier " + boost.amplifier()
                        + " for " + boost.duration() + " ticks") + ", attack damage " + Math.round(attacker.attributeValue(Attributes.f_22281_) * 1000) / 1000.0;
            case "hurt":
                MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(serverPlayer, new DamageSource(null), 4));
                return "streak " + ClientForgeEvents.getStreak();
            case "tick":
                // One tick posts the client START phase, counts down the server player's effects,
                // then posts END, all on this thread; in the game the integrated server ticks on a
                // thread of its own.
                for (int i = arg.isEmpty() ? 1 : Integer.parseInt(arg); i > 0; i--) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    serverPlayer.tickEffects();
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                }
                return "streak " + ClientForgeEvents.getStreak();
            case "screen":
                minecraft.f_91080_ = switch (arg) {
                    case "chat" -> new ChatScreen();
                    case "death" -> new DeathScreen();
                    case "inventory" -> new Screen();
                    case "none" -> null;
                    default -> throw new IllegalArgumentException(arg);
                };
                return "screen " + arg;
            case "hidegui":
                minecraft.f_91066_.f_92063_ = !minecraft.f_91066_.f_92063_;
                return minecraft.f_91066_.f_92063_ ? "gui hidden" : "gui shown";
            case "scale":
                minecraft.m_91268_().scale = Double.parseDouble(arg);
                return "gui scale " + arg;
            case "render":
                GuiComponent.drawn.clear();
                MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
                new ForgeIngameGui().render(new PoseStack(), 0);
                return GuiComponent.drawn.isEmpty() ? "nothing drawn" : String.join("\n", GuiComponent.drawn);
            case "reload":
                loader.reload();
                return "config reloaded";
            default:
                return COMMANDS;
        }
    }
}
