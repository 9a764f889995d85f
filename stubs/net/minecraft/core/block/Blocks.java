// Stand-in of the game engine: Blocks, the blocks the client names and a few plain ones for the jobs.
package net.minecraft.core.block;

import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.block.entity.FlagBlockEntity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class Blocks {
    public static final Block STONE = new Block("stone", 1, 1.5F);
    public static final Block DIRT = new Block("dirt", 2, 0.5F);
    /**
     * A plain Block in this stub, so it has none of the fluid behaviour of the game's still water,
     * which can start to flow.
     */
    public static final Block FLUID_WATER_STILL = new Block("fluid_water_still", 9, 100.0F).setNotOpaque();
    public static final Block GLOWSTONE = new Block("glowstone", 89, 0.3F).setLightEmission(15);
    public static final Block LAMP_ACTIVE = new Block("lamp_active", 90, 0.3F).setLightEmission(15);
    /**
     * Portals here are plain blocks, so touching one moves no one, unlike the game's portals.
     */
    public static final Block PORTAL_NETHER = new Block("portal_nether", 91, -1.0F).setNotOpaque().setLightEmission(11);
    public static final Block PORTAL_PARADISE = new Block("portal_paradise", 92, -1.0F).setNotOpaque().setLightEmission(11);
    public static final Block PUMPKIN_CARVED_ACTIVE = new Block("pumpkin_carved_active", 93, 1.0F).setLightEmission(15);
    public static final Block TORCH_COAL = new Block("torch_coal", 50, 0.0F).setNotOpaque().setLightEmission(14);
    public static final Block TORCH_REDSTONE_ACTIVE = new Block("torch_redstone_active", 76, 0.0F).setNotOpaque().setLightEmission(7);
    public static final RailBlock RAIL_POWERED = new RailBlock("rail_powered", 27, true);
    public static final Block DISPENSER = new Block("dispenser", 23, 3.5F);
    /** A flag opens its editor on a right click. */
    public static final Block FLAG = new Block("flag", 100, 1.0F) {
        @Override
        public boolean onBlockRightClicked(World world, int x, int y, int z, Player player, Side side, double xHit, double yHit) {
            BlockEntity blockEntity = world.getBlockEntity(x, y, z);
            if (!(blockEntity instanceof FlagBlockEntity)) return false;
            player.displayFlagEditorScreen((FlagBlockEntity) blockEntity);
            return true;
        }
    }.setNotOpaque();
}
