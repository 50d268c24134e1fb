// Stand-in for the game's Level: keeps its entities and a record of what it shows.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> record = new ArrayList<>();
    private final boolean clientSide;

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean m_5776_() { return clientSide; }
    /**
     * Only appends the entity; in the game, adding an entity also fires Forge's
     * EntityJoinLevelEvent, which this stub never posts.
     */
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    /**
     * Only records the sound name, whereas the game's server broadcasts the sound to nearby
     * players except the one given.
     */
    public void m_6263_(Player player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) { record.add("sound " + sound); }
}
