/*
 * Single-player controller that adds item wear and block drops around the base block-breaking
 * logic.
 */
package net.minecraft.client.player.controller;

import net.minecraft.client.Minecraft;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Side;

public class PlayerControllerSP extends PlayerController {
    public PlayerControllerSP(Minecraft minecraft) {
        super(minecraft);
    }

    @Override
    public boolean destroyBlock(int x, int y, int z, Side side, Player player) {
        if (!player.getGamemode().canInteract() || this.mc.thePlayer.getHeldObject() != null) {
            return false;
        }
        // The id, metadata and block entity are captured before super.destroyBlock clears the
        // block, because harvestBlock needs them afterwards.
        int id = this.mc.theWorld.getBlockId(x, y, z);
        int meta = this.mc.theWorld.getBlockMetadata(x, y, z);
        BlockEntity blockEntity = this.mc.theWorld.getBlockEntity(x, y, z);
        boolean removed = super.destroyBlock(x, y, z, side, player);
        ItemStack item = this.mc.thePlayer.getCurrentEquippedItem();
        if (item != null) {
            item.onDestroyBlock(this.mc.theWorld, id, x, y, z, side, this.mc.thePlayer);
        }
        // Drops happen only when the block was really removed and the gamemode allows drops. A
        // used-up stack is removed only after harvesting.
        if (removed && this.mc.thePlayer.getGamemode().dropBlockOnBreak()) {
            Block.blocksList[id].harvestBlock(this.mc.theWorld, this.mc.thePlayer, x, y, z, meta, blockEntity);
        }
        if (item != null && item.stackSize <= 0) {
            this.mc.thePlayer.destroyCurrentEquippedItem();
        }
        return removed;
    }
}
