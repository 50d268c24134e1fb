// Stand-in for the game's SoundEvents: each sound is its name.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_11895_ = "entity.ender_dragon.hurt", f_11850_ = "entity.enderman.scream";
}
