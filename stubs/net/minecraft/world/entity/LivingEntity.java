// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health;

    public LivingEntity(Level level, double x, double y, double z, float health) { super(level, x, y, z); this.health = health; }
    public boolean m_6084_() { return health > 0; }
    /**
     * Always subtracts the full amount and returns true; the game's hurt applies armor and
     * immunity frames and can refuse damage.
     */
    public boolean m_6469_(Object source, float amount) { health -= amount; return true; }
    /**
     * Empty here, whereas the game's setJumping stores the flag.
     */
    public void m_6862_(boolean jumping) {}
    public void m_21190_(InteractionHand hand) { m_9236_().record.add("break " + hand); }
}
