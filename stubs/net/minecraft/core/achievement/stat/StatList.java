// Stand-in of the game engine: StatList, the statistics by id.
package net.minecraft.core.achievement.stat;

import java.util.HashMap;
import java.util.Map;

public class StatList {
    private static final Map<Integer, Stat> stats = new HashMap<>();
    public static Stat joinMultiplayerStat = register(new Stat(1, "stat.joinMultiplayer")), jumpStat = register(new Stat(2, "stat.jump"));

    private static Stat register(Stat stat) { stats.put(stat.id, stat); return stat; }
    public static Stat getStat(int id) { return stats.get(id); }
}
