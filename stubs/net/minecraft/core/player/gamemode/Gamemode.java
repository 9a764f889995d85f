// Stand-in of the game engine: Gamemode.
package net.minecraft.core.player.gamemode;

public class Gamemode {
    public static Gamemode[] gamemodesList;
    public boolean canInteract() { return false; }
    public boolean doBlockBreakingAnim() { return false; }
    public boolean dropBlockOnBreak() { return false; }
    public float getBlockReachDistance() { return (float) 0; }
    public float getEntityReachDistance() { return (float) 0; }
}
