package net.minecraft.client.util.dispatch;

import java.util.HashMap;
import java.util.Map;

/**
 * A registry from keys to values that hands out a default for keys nobody registered.
 */
public abstract class Dispatcher<K, V> {
    protected Map<K, V> dispatches = new HashMap<>();

    public void addDispatch(K key, V value) {
        dispatches.put(key, value);
    }

    protected abstract V getDefault();

    public V getDispatch(K key) {
        V value = dispatches.get(key);
        return value != null ? value : getDefault();
    }
}
