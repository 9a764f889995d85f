/*
 * Turns the local player's input into world changes: mining, item use, attacks and inventory
 * clicks. Mining runs as state spread over calls: startDestroyBlock handles the first click, and
 * continueDestroyBlock adds block strength to currentDamage each call until it reaches 1.0 and
 * destroyBlock removes the block. tick snapshots the damage so that render can interpolate it. The
 * sync and packet methods are empty here, so subclasses can send network messages at the same
 * points.
 */
package net.minecraft.client.player.controller;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.enums.EnumBlockSoundEffectType;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.tag.ItemTags;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public abstract class PlayerController {
    /**
     * Accumulated break progress on the current target; 1.0 or more breaks it.
     */
    protected float currentDamage;
    /**
     * Value of currentDamage at the last tick, used by render for interpolation.
     */
    protected float previousDamage;
    protected int soundDelay;
    /**
     * Ticks left before a non-forced swing is allowed; decremented in tick.
     */
    protected int swingCooldown = 0;
    /**
     * Number of continueDestroyBlock calls to skip after a break, so the next block is not hit at
     * once.
     */
    protected int blockHitDelay;
    /**
     * Coordinates of the block being mined; all three are null when there is no target.
     */
    protected Integer miningX;
    protected Integer miningY;
    protected Integer miningZ;
    protected final Minecraft mc;

    public PlayerController(Minecraft minecraft) {
        this.mc = minecraft;
    }

    public void startDestroyBlock(int x, int y, int z, Side side, double xHit, double yHit, boolean repeat) {
    	if (this.mc.thePlayer.getHeldObject() != null) {
    		return;
    	}
    	
    	if (!this.mc.thePlayer.getGamemode().canInteract()) {
    		return;
    	}
    	
        // Gamemodes without a breaking animation break the block on the first click, after a
        // forced swing. A held item tagged PREVENT_CREATIVE_MINING stops the break, but the swing
        // still happens.
        if (!this.mc.thePlayer.getGamemode().doBlockBreakingAnim()) {
            this.swingItem(true);
            ItemStack heldItem = this.mc.thePlayer.getCurrentEquippedItem();
            if (heldItem != null && heldItem.getItem().hasTag(ItemTags.PREVENT_CREATIVE_MINING)) {
                return;
            }
            this.destroyBlock(x, y, z, side, this.mc.thePlayer);
            this.sendStartDigPacket(x, y, z, side, xHit, yHit);
            return;
        }
        
        Block mineBlock = Block.getBlock(mc.theWorld.getBlockId(x, y, z));
        if (mineBlock != null) {
            float mineStrength = mineBlock.blockStrength(mc.theWorld, x, y, z, side, mc.thePlayer);
            // In animating modes the first click only starts digging blocks that need more than
            // one hit. A strength of 1.0 or more is left to continueDestroyBlock, which breaks it
            // in one call. A repeat call sends nothing.
            if (mineStrength < 1.0F) {
                if (!repeat) {
                    this.sendStartDigPacket(x, y, z, side, xHit, yHit);
                    this.hitBlock(x, y, z, side, xHit, yHit);
                }
            }
        }
    }

    public void continueDestroyBlock(int x, int y, int z, Side side, double xHit, double yHit) {
        if (this.mc.thePlayer.getGamemode().doBlockBreakingAnim() && this.mc.thePlayer.getGamemode().canInteract() && mc.thePlayer.getHeldObject() == null) {
            this.swingItem(false);
            // While a post-break delay is pending, each call only counts it down and does no
            // mining.
            if (this.blockHitDelay > 0) {
                --this.blockHitDelay;
                return;
            }
            Block mineBlock = Block.getBlock(mc.theWorld.getBlockId(x, y, z));
            if (mineBlock != null) {
                // Syncs the selected slot before strength is computed and any dig packet is sent.
                this.syncCurrentPlayItem();
                float mineStrength = mineBlock.blockStrength(mc.theWorld, x, y, z, side, mc.thePlayer);
                // One-hit blocks break at once. destroyBlock clears the target again, and the
                // delay of 1 makes the next call skip.
                if (mineStrength >= 1.0F) {
                    this.setMineBlock(x, y, z);
                    this.destroyBlock(x, y, z, side, this.mc.thePlayer);
                    this.sendStartDigPacket(x, y, z, side, xHit, yHit);
                    this.currentDamage = 0.0f;
                    this.previousDamage = 0.0f;
                    this.soundDelay = 0;
                    this.blockHitDelay = 1;
                } else {
                    // Switching to a different block restarts progress from zero and tells the
                    // server a new dig began.
                    if (!this.isMiningBlock(x, y, z)) {
                        this.sendStartDigPacket(x, y, z, side, xHit, yHit);
                        this.currentDamage = 0.0f;
                        this.previousDamage = 0.0f;
                        this.setMineBlock(x, y, z);
                    }
                    mc.particleEngine.crack(x, y, z, side);
                    this.playDigSound(mineBlock, x, y, z);
                    this.currentDamage += mineStrength;
                    // A total of 1.0 or more breaks the block, as a strength of 1.0 does in one
                    // hit. Strength 0.25 reaches exactly 1.0 after four calls.
                    if (this.currentDamage >= 1.0f) {
                        this.destroyBlock(x, y, z, side, this.mc.thePlayer);
                        this.sendDestroyBlockPacket(x, y, z, side, xHit, yHit);
                        this.currentDamage = 0.0f;
                        this.previousDamage = 0.0f;
                        this.soundDelay = 0;
                        
                        // Weaker blocks give longer pauses: strength 0.6 sets 2, 0.45 sets 3, 0.35
                        // sets 4 and 0.25 sets 5. With 5, five calls are skipped before the next
                        // block is hit.
                        if (mineStrength > 0.5F) {
                        	this.blockHitDelay = 2;
                        } else if (mineStrength > 0.4F) {
                        	this.blockHitDelay = 3;
                        } else if (mineStrength > 0.3F) {
                        	this.blockHitDelay = 4;
                        } else {
                        	this.blockHitDelay = 5;
                        }
                    }
                }
            } else {
                // An empty position resets progress and sound timing but keeps the target.
                this.currentDamage = 0.0f;
                this.previousDamage = 0.0f;
                this.soundDelay = 0;
            }
        }
    }

    /**
     * Unless forced, a swing is refused while the cooldown is non-zero. Each swing resets the
     * cooldown to 5 ticks.
     */
    public boolean swingItem(boolean force) {
        if (this.swingCooldown != 0 && !force) {
            return false;
        }
        this.mc.thePlayer.swingItem();
        this.swingCooldown = 5;
        return true;
    }

    /**
     * Removes the block for the given player and returns whether the world actually changed. The
     * held stack can veto the break through beforeDestroyBlock before any sound or removal
     * happens.
     */
    public boolean destroyBlock(int x, int y, int z, Side side, Player player) {
        if (!player.getGamemode().canInteract() || mc.thePlayer.getHeldObject() != null) {
            return false;
        }
        // The target is cleared once the gamemode and held-object checks pass, even if no block is
        // found or the item vetoes.
        this.setMineBlock(null, null, null);
        World world = this.mc.theWorld;
        Block block = Block.getBlock(world.getBlockId(x, y, z));
        if (block == null) {
            return false;
        }
        Item heldItem = null;
        ItemStack heldItemStack = player.getCurrentEquippedItem();
        if (heldItemStack != null) {
        	if (!heldItemStack.beforeDestroyBlock(world, block.id, x, y, z, side, player)) {
        		return false;
        	}
        	heldItem = heldItemStack.getItem();
        }
        world.playSoundEffect(2001, x, y, z, block.id);
        // Metadata is read before the block is replaced by id 0, because onBlockDestroyedByPlayer
        // needs the old value.
        int meta = world.getBlockMetadata(x, y, z);
        boolean removed = world.setBlockWithNotify(x, y, z, 0);
        // The destroy callback runs only when setBlockWithNotify reports a change.
        if (removed) {
        	block.onBlockDestroyedByPlayer(world, x, y, z, side, meta, player, heldItem);
        }
        return removed;
    }

    /**
     * Resets progress and dig-sound timing when digging stops. Each call also counts the
     * post-break delay down by one.
     */
    public void stopDestroyBlock(boolean leftClickDown) {
        this.currentDamage = 0.0f;
        this.previousDamage = 0.0f;
        this.soundDelay = 0;
        if (this.blockHitDelay > 0) {
        	this.blockHitDelay--;
        }
    }

    protected void hitBlock(int x, int y, int z, Side side, double xHit, double yHit) {
        if (!this.mc.thePlayer.getGamemode().canInteract() || mc.thePlayer.getHeldObject() != null) {
        	return;
        }
        mc.theWorld.onBlockHit(this.mc.thePlayer, x, y, z, side);
        Block block = Block.getBlock(this.mc.theWorld.getBlockId(x, y, z));
		if (block != null) {
			block.onBlockLeftClicked(mc.theWorld, x, y, z, this.mc.thePlayer, side, xHit, yHit);
		}
    }

    /**
     * The null checks come before each comparison because the fields are Integer, and unboxing
     * null would throw; a null target never matches.
     */
    private boolean isMiningBlock(int x, int y, int z) {
        return this.miningX != null && this.miningX == x && this.miningY != null && this.miningY == y && this.miningZ != null && this.miningZ == z;
    }

    private void setMineBlock(Integer x, Integer y, Integer z) {
        this.miningX = x;
        this.miningY = y;
        this.miningZ = z;
    }

    /**
     * Smooths crack progress between ticks. For example, previous 0.25, current 0.5 and
     * partialTicks 0.5 give 0.375. Damage of zero or less clears both displays.
     */
    public void render(float partialTicks) {
        if (this.currentDamage <= 0.0f) {
            this.mc.ingameHud.damageGuiPartialTime = 0.0f;
            mc.renderGlobal.damagePartialTime = 0.0f;
        } else {
            float interpolatedDamage = this.previousDamage + (this.currentDamage - this.previousDamage) * partialTicks;
            this.mc.ingameHud.damageGuiPartialTime = interpolatedDamage;
            mc.renderGlobal.damagePartialTime = interpolatedDamage;
        }
    }

    public float getBlockReachDistance() {
        return this.mc.thePlayer.getGamemode().getBlockReachDistance();
    }

    public float getEntityReachDistance() {
        return this.mc.thePlayer.getGamemode().getEntityReachDistance();
    }

    public boolean useItem(Player player, World world, ItemStack stack) {
        if (!player.getGamemode().canInteract()) {
            return false;
        }
        int prevStackSize = stack.stackSize;
        ItemStack newItemStack = stack.useItemRightClick(world, player);
        // Returns false when the use gave back the same stack object with the same size, meaning
        // nothing changed.
        if (newItemStack == stack && newItemStack.stackSize == prevStackSize) {
            return false;
        }
        // The returned stack replaces the selected slot, which is cleared if the stack is null or
        // empty.
        player.inventory.mainInventory[player.inventory.getCurrentItemIndex()] = newItemStack;
        if (newItemStack == null || newItemStack.stackSize <= 0) {
            player.inventory.mainInventory[player.inventory.getCurrentItemIndex()] = null;
        }
        return true;
    }

    public void initPlayer(Player player) {
    	player.yRot = -180.0F;
    }

    public void tick() {
        if (this.swingCooldown > 0) {
            --this.swingCooldown;
        }
        this.syncCurrentPlayItem();
        // This snapshot is the starting point that render interpolates from during the next tick.
        this.previousDamage = this.currentDamage;
        this.mc.sndManager.tick();
    }

    public boolean canHurtPlayer() {
        return true;
    }

    public void adjustPlayer(Player player) {
    }

    public boolean useItemOn(Player player, World world, ItemStack stack, int blockX, int blockY, int blockZ, Side side, double xPlaced, double yPlaced) {
        if (!player.getGamemode().canInteract()) {
            return false;
        }
        int blockId = world.getBlockId(blockX, blockY, blockZ);
        // The first branch handles an empty hand; the else branch places a carried object.
        if (player.getHeldObject() == null) {
	        // Sneaking with an empty hand picks up a carryable block entity instead of clicking
	        // the block.
	        if (player.isSneaking() && stack == null) {
	        	BlockEntity blockEntity = world.getBlockEntity(blockX, blockY, blockZ);
	        	if (blockEntity != null && blockEntity.canBeCarried(world, player)) {
	        		player.setHeldObject(blockEntity.pickup(world, player));
	        		return true;
	        	}
	        }
	        // The left side means sneaking while holding a stack, which skips the block's handler.
	        // Otherwise, air or a block whose onBlockRightClicked returns false falls through to
	        // item use. Short-circuiting means the handler runs only when it is reached, and a
	        // handled click returns true.
	        if (!(!player.isSneaking() || stack == null) || (blockId <= 0 || !Block.blocksList[blockId].onBlockRightClicked(world, blockX, blockY, blockZ, player, side, xPlaced, yPlaced))) {
	            if (stack == null) {
	                return false;
	            }
	            return stack.useItem(player, world, blockX, blockY, blockZ, side, xPlaced, yPlaced);
	        }
	        return true;
        } else {
        	// The carried object is placed when sneaking, when aiming at air, or when the block
        	// ignores the click. It is dropped from the hand only if placement succeeded.
        	if (player.isSneaking() || blockId <= 0 || !Block.blocksList[blockId].onBlockRightClicked(world, blockX, blockY, blockZ, player, side, xPlaced, yPlaced)) {
        		boolean didPlace = player.getHeldObject().tryPlace(world, player, blockX, blockY, blockZ, side, xPlaced, yPlaced);
        		if (didPlace) {
        			player.setHeldObject(null);
        		}
        		return didPlace;
	        } else {
	        	return true;
	        }
        }
    }

    public Player createPlayer(World world) {
        return new LocalPlayer(this.mc, world, this.mc.session, world.dimension.id);
    }

    public boolean interact(Player player, Entity entity) {
        if (!player.getGamemode().canInteract()) {
            return false;
        }
        return player.useCurrentItemOnEntity(entity);
    }

    public void attack(Player player, Entity entity) {
        if (!player.getGamemode().canInteract()) {
            return;
        }
        player.attackTargetEntityWithCurrentItem(entity);
    }

    public ItemStack handleInventoryMouseClick(int windowId, InventoryAction action, int[] args, Player player) {
        return player.craftingInventory.clicked(action, args, player);
    }

    /**
     * Notifies the open container, then falls back to the player's own inventory container.
     */
    public void handleCloseInventory(int windowId, Player player) {
        player.craftingInventory.onCraftGuiClosed(player);
        player.craftingInventory = player.inventorySlots;
    }

    /**
     * Plays the dig sound at the block's centre once every four calls: after playing, the delay is
     * 3, and the next three calls only count it down.
     */
    public void playDigSound(Block block, int x, int y, int z) {
        if (this.soundDelay <= 0) {
            mc.theWorld.playBlockSoundEffect(null, x + 0.5f, y + 0.5f, z + 0.5f, block, EnumBlockSoundEffectType.DIG);
            this.soundDelay = 3;
        } else {
            --this.soundDelay;
        }
    }

    /**
     * Empty hooks here, overridden by the multiplayer controller to send network packets.
     */
    protected void syncCurrentPlayItem() {
    }

    public void sendStartDigPacket(int x, int y, int z, Side side, double xHit, double yHit) {
    }

    public void sendDestroyBlockPacket(int x, int y, int z, Side side, double xHit, double yHit) {
    }

    public void initWorld(World world) {
    }
    
    public void setPaintingType(ArtType art) {
    	this.mc.thePlayer.setSelectedArt(art);
    }
}
