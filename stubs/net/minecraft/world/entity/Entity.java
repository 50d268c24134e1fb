// Stand-in for the game's Entity: no physics.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    private Vec3 motion = new Vec3(0, 0, 0);
    public boolean onGround;

    public Entity(Level level, double x, double y, double z) { this.level = level; m_6021_(x, y, z); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Level m_9236_() { return level; }
    public boolean m_20096_() { return onGround; }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_6021_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /**
     * Builds a new DamageSources on each call, whereas the game's entity returns its level's
     * shared one.
     */
    public DamageSources m_269291_() { return new DamageSources(); }
    public CompoundTag getPersistentData() { return persistentData; }

    public static class DamageSources {
        /**
         * Returns the attacker itself, whereas the game returns a DamageSource that names that
         * attacker as a mob attack.
         */
        public Object m_269333_(LivingEntity attacker) { return attacker; }
    }
}
