// Stand-in of the game engine: LevelData, a world's seed, spawn and game rules.
package net.minecraft.core.world.save;

import net.minecraft.core.data.gamerule.GameRules;

public class LevelData {
    private final long seed;
    private final GameRules gameRules = new GameRules();
    public int spawnX, spawnY, spawnZ;

    public LevelData(long seed) { this.seed = seed; }

    public GameRules getGameRules() { return gameRules; }
    public long getRandomSeed() { return seed; }
    public void setSpawn(int x, int y, int z) { spawnX = x; spawnY = y; spawnZ = z; }
}
