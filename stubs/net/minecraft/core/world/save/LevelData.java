// Stand-in of the game engine: LevelData.
package net.minecraft.core.world.save;

import net.minecraft.core.data.gamerule.GameRules;

public class LevelData {
    public GameRules getGameRules() { return null; }
    public long getRandomSeed() { return 0; }
    public void setSpawn(int a, int b, int c) { }
}
