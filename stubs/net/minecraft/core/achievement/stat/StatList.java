// Stand-in of the game engine: StatList.
package net.minecraft.core.achievement.stat;

public class StatList {
    public static Stat joinMultiplayerStat;
    public static Stat getStat(int a) { return null; }
}
