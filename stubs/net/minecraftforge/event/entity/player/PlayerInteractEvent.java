// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    /**
     * A record with no cancel or result, whereas Forge's event can be cancelled and given the
     * interaction result that the click returns.
     */
    public record EntityInteract(Player getEntity, InteractionHand getHand, ItemStack getItemStack, Entity getTarget) {
        public Level getLevel() { return getEntity.m_9236_(); }
    }
}
