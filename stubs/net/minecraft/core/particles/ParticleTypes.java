// Stand-in for the game's ParticleTypes: each particle is its name.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * The game's fields are particle type objects, not name strings.
     */
    public static final String f_123762_ = "smoke", f_123810_ = "end_rod", f_123799_ = "dragon_breath", f_123809_ = "enchant";
}
