// Stand-in for the game's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
    /**
     * Only records the particle name and count; the game's ServerLevel sends the particles to
     * nearby players and returns how many received them.
     */
    public int m_8767_(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { record.add("particles " + particle + " " + count); return count; }
}
