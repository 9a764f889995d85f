// Stand-in of the game engine: Stat.
package net.minecraft.core.achievement.stat;

public class Stat {
}
