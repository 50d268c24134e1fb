// Stand-in for the game's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42574_ = new Item("shears", 238), f_42584_ = new Item("ender_pearl", 0);
}
