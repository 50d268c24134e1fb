// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

public class TickEvent {
    public enum Phase { START, END }

    public static class ServerTickEvent {
        public final Phase phase;

        /**
         * Holds only the phase, whereas Forge's server tick event also carries the server and the
         * side.
         */
        public ServerTickEvent(Phase phase) { this.phase = phase; }
    }
}
