// Stand-in for Minecraft's Screen, such as the inventory.
package net.minecraft.client.gui.screens;

public class Screen {
}
