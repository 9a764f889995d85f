// Stand-in of the game engine: Gamemode, what a player may do.
package net.minecraft.core.player.gamemode;

public class Gamemode {
    public static final Gamemode SURVIVAL = new Gamemode(0, true, true, true, 4.0F, 3.0F);
    public static final Gamemode CREATIVE = new Gamemode(1, true, false, false, 5.0F, 5.0F);
    public static final Gamemode SPECTATOR = new Gamemode(2, false, false, false, 0.0F, 0.0F);
    public static Gamemode[] gamemodesList = {SURVIVAL, CREATIVE, SPECTATOR};
    public final int id;
    private final boolean canInteract, breakingAnim, dropsBlocks;
    private final float blockReach, entityReach;

    public Gamemode(int id, boolean canInteract, boolean breakingAnim, boolean dropsBlocks, float blockReach, float entityReach) {
        this.id = id;
        this.canInteract = canInteract;
        this.breakingAnim = breakingAnim;
        this.dropsBlocks = dropsBlocks;
        this.blockReach = blockReach;
        this.entityReach = entityReach;
    }

    public boolean canInteract() { return canInteract; }
    public boolean doBlockBreakingAnim() { return breakingAnim; }
    public boolean dropBlockOnBreak() { return dropsBlocks; }
    public float getBlockReachDistance() { return blockReach; }
    public float getEntityReachDistance() { return entityReach; }
}
