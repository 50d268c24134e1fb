// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    private final Item item;
    public int count, damage;
    public Component name;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item m_41720_() { return item; }
    public ItemStack m_41714_(Component name) { this.name = name; return this; }

    /**
     * Adds damage with no Unbreaking roll or creative check and breaks even items with zero uses.
     * The game skips undamageable items, calls onBroken before shrinking the stack and resets
     * damage after a break.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        damage += amount;
        if (damage >= item.uses()) {
            count--;
            onBroken.accept(entity);
        }
    }
}
