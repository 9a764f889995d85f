// Stand-in of the game engine: Stat, a counted statistic.
package net.minecraft.core.achievement.stat;

public class Stat {
    public final int id;
    public final String key;

    public Stat(int id, String key) { this.id = id; this.key = key; }
}
