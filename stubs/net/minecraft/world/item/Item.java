// Stand-in for the game's Item: a name and the uses it takes before it breaks.
package net.minecraft.world.item;

public record Item(String name, int uses) {
    @Override public String toString() { return name; }
}
