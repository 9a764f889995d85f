/*
 * Represents another player on the client, whose position comes from outside rather than from its
 * own simulation. lerpTo stores a target position and rotation, and onLivingUpdate moves a
 * fraction of the way toward it each tick until the step count runs out. tick then derives
 * velocity from how far the player moved since the previous tick, and that velocity drives the
 * walk animation and the camera bob and pitch values. Damage, death and messages are ignored here,
 * while setEquippedSlot fills the inventory from slot updates.
 */
package net.minecraft.client.entity.player;

import com.mojang.nbt.CompoundTag;

import java.util.UUID;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.DamageType;
import net.minecraft.core.util.helper.GetSkinUrlThread;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.World;

public class RemotePlayer extends Player
{
	
    /**
     * Ticks left to reach the lerp target; 0 means no movement is pending.
     */
    private int lerpSteps;
    private double lerpX;
    private double lerpY;
    private double lerpZ;
    private double lerpYRot;
    private double lerpXRot;
	
	
    public RemotePlayer(World world, String username, UUID uuid)
    {
        super(world);
        this.username = username;
        this.uuid = uuid;
        heightOffset = 0.0F;
        footSize = 0.0F;
        noPhysics = true;
        sleepOffY = 0.25F;
        viewScale = 10D;
        // Started with this player; no reference to the thread is kept.
        new GetSkinUrlThread(this);
    }

    @Override
    protected void resetHeight()
    {
        heightOffset = 0.0F;
    }

    @Override
    public boolean hurt(Entity entity, int damage, DamageType type)
    {
        // Reports success without changing health here.
        return true;
    }
	
	
    @Override
    public void lerpTo(double x, double y, double z, float yRot, float xRot, int ticks)
    {
        // A new target replaces any pending one and restarts the step count.
        lerpX = x;
        lerpY = y;
        lerpZ = z;
        lerpYRot = yRot;
        lerpXRot = xRot;
        lerpSteps = ticks;
    }

    @Override
    public void tick()
    {
        // Cleared before super.tick, replacing the 0.25 set in the constructor.
        sleepOffY = 0.0F;
        super.tick();
        walkAnimSpeedO = walkAnimSpeed;
        // Velocity is the position change since the last tick, because movement comes from
        // interpolation and not from motion values.
        xd = x - xo;
        yd = y - yo;
        zd = z - zo;
        // Horizontal speed times 4, capped at 1: 0.1 per tick gives 0.4, and 0.3 gives 1.2, which
        // is capped to 1.
        float targetWalkAnimSpeed = MathHelper.sqrt(xd * xd + zd * zd) * 4F;
        if (targetWalkAnimSpeed > 1.0F)
        {
            targetWalkAnimSpeed = 1.0F;
        }
        walkAnimSpeed += (targetWalkAnimSpeed - walkAnimSpeed) * 0.4F;
        walkAnimPos += walkAnimSpeed;
    }

    @Override
    public float getShadowHeightOffs()
    {
        return 0.0F;
    }
	
	
	@Override
	public void onDeath(Entity entityKilledBy)
	{
		
	}
	
	
	@Override
	public void onLivingUpdate()
	{
        super.updateAI();
		
		
        if (lerpSteps > 0)
        {
            // Moves by remaining distance over remaining steps, so a target 3 away with 3 steps
            // goes 1, 2, 3 and lands exactly on the last step.
            double newX = x + (lerpX - x) / lerpSteps;
            double newY = y + (lerpY - y) / lerpSteps;
            double newZ = z + (lerpZ - z) / lerpSteps;

            // Yaw uses the normalized difference, while pitch is interpolated directly.
            double yRotDelta = MathHelper.normalizeRotation(lerpYRot - yRot);
            yRot += yRotDelta / lerpSteps;
            xRot += (lerpXRot - xRot) / lerpSteps;
            lerpSteps--;
            setPos(newX, newY, newZ);
            setRot(yRot, xRot);
        }
		
		
        cameraVelocityOld = cameraVelocity;
		
		
        float targetCameraVelocity = MathHelper.sqrt(xd * xd + zd * zd);
        // Uses xd, yd and zd from tick; falling at yd = -0.5 gives atan(0.1) * 15, about 1.5.
        float targetCameraPitch = (float)Math.atan(-yd * 0.2D) * 15F;
		
        if (targetCameraVelocity > 0.1F)
        {
            targetCameraVelocity = 0.1F;
        }
        // Bob is kept only while alive and on the ground, and pitch only while alive and in the
        // air.
        if (!onGround || getHealth() <= 0)
        {
            targetCameraVelocity = 0.0F;
        }
        if (onGround || getHealth() <= 0)
        {
            targetCameraPitch = 0.0F;
        }
		
        // Both values ease toward their targets, by 40% and 80% per update.
        cameraVelocity += (targetCameraVelocity - cameraVelocity) * 0.4F;
        cameraPitch += (targetCameraPitch - cameraPitch) * 0.8F;
    }
	
	
	@Override
	public void setEquippedSlot(int slot, int itemID, int damage, CompoundTag compound)
	{
        ItemStack itemstack = null;
        // A negative itemID leaves itemstack null, which clears the slot.
        if (itemID >= 0)
        {
            itemstack = new ItemStack(itemID, 1, damage, compound);
        }
        // Slot 0 is the held item at the selected index, and later slots map to armor, so slot 4
        // goes to armorInventory[3].
        if (slot == 0)
        {
            inventory.mainInventory[inventory.getCurrentItemIndex()] = itemstack;
        } else
        {
            inventory.armorInventory[slot - 1] = itemstack;
        }
	}
	
	
	@Override
	public void sendMessage(String message)
	{
		
	}
	
	
	@Override
	public void animate4()
	{
		
	}
	
	
	@Override
	public void sendStatusMessage(String message)
	{
		
	}
}
