package net.minecraft.client.util.dispatch;

import java.util.HashMap;
import java.util.Map;

public abstract class Dispatcher<K, V> {
    public Dispatcher() {}
    protected Map<K, V> dispatches = new HashMap<>();
    public void addDispatch(K a, V b) { }
    protected V getDefault() { return null; }
    public V getDispatch(K a) { return null; }
}
