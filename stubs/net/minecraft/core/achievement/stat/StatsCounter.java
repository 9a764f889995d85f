// Stand-in of the game engine: StatsCounter, the local statistics totals.
package net.minecraft.core.achievement.stat;

import java.util.HashMap;
import java.util.Map;

public class StatsCounter {
    public final Map<Stat, Integer> totals = new HashMap<>();

    public void add(Stat stat, int amount) { totals.merge(stat, amount, Integer::sum); }
}
