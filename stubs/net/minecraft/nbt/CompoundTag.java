// Stand-in for the game's CompoundTag, booleans and doubles only.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Reading a key that holds a double throws ClassCastException in this stub, whereas the game's
     * getBoolean converts any numeric tag.
     */
    public boolean m_128471_(String key) { return (boolean) values.getOrDefault(key, false); }
    public double m_128459_(String key) { return (double) values.getOrDefault(key, 0.0); }
    public void m_128347_(String key, double value) { values.put(key, value); }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
}
