// Stand-in of the NBT library's CompoundTag: named values kept in a map.
package com.mojang.nbt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Serializable {
    private final Map<String, Object> values = new HashMap<>();

    public void putString(String key, String value) { values.put(key, value); }
    public void putInteger(String key, int value) { values.put(key, value); }
    public String getString(String key) { Object v = values.get(key); return v instanceof String ? (String) v : ""; }
    public int getInteger(String key) { Object v = values.get(key); return v instanceof Integer ? (Integer) v : 0; }
}
