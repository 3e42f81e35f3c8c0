// Stand-in for Forge's RegistryEvent.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class RegistryEvent extends Event {
    /**
     * Carries no registry, unlike Forge's generic Register event.
     */
    public static class Register extends RegistryEvent {
    }
}
