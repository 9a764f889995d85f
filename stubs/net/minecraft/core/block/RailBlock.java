// Stand-in of the game engine: RailBlock.
package net.minecraft.core.block;

public class RailBlock extends Block {
    public boolean isPowered;
    public boolean getIsPowered() { return false; }
}
