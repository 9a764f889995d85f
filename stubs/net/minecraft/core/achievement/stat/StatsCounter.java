// Stand-in of the game engine: StatsCounter.
package net.minecraft.core.achievement.stat;

public class StatsCounter {
    public void add(Stat a, int b) { }
}
