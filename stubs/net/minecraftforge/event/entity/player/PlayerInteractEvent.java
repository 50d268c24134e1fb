// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    public static class EntityInteract extends PlayerInteractEvent {
        private final Player player;
        private final InteractionHand hand;
        private final ItemStack stack;
        private final Entity target;

        public EntityInteract(Player player, InteractionHand hand, ItemStack stack, Entity target) { this.player = player; this.hand = hand; this.stack = stack; this.target = target; }
        public Level getLevel() { return player.m_9236_(); }
        public Entity getTarget() { return target; }
        public ItemStack getItemStack() { return stack; }
        public Player getEntity() { return player; }
        public InteractionHand getHand() { return hand; }
    }
}
