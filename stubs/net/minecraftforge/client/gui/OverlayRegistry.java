// Stand-in for Forge's OverlayRegistry: HUD elements in drawing order.
package net.minecraftforge.client.gui;

import java.util.*;

/**
 * Starts with only the frostbite element, whereas Forge registers every vanilla HUD element.
 */
public class OverlayRegistry {
    public static final List<Map.Entry<String, IIngameOverlay>> overlays = new ArrayList<>(List.of(Map.entry("Frostbite", ForgeIngameGui.FROSTBITE_ELEMENT)));

    public static IIngameOverlay registerOverlayAbove(IIngameOverlay above, String name, IIngameOverlay overlay) {
        int index = 0;
        while (overlays.get(index).getValue() != above) index++;
        overlays.add(index + 1, Map.entry(name, overlay));
        return overlay;
    }
}
