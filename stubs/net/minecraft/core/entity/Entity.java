// Stand-in of the game engine: Entity, a thing in the world with a position, motion and rotation.
package net.minecraft.core.entity;

import com.mojang.nbt.CompoundTag;
import net.minecraft.client.render.LightmapHelper;
import net.minecraft.core.enums.LightLayer;
import net.minecraft.core.util.helper.DamageType;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.util.phys.AABB;
import net.minecraft.core.world.ICarriable;
import net.minecraft.core.world.IVehicle;
import net.minecraft.core.world.World;
import net.minecraft.core.world.data.SynchedEntityData;

public class Entity implements IVehicle {
    public World world;
    public AABB bb = new AABB();
    public int dimension;
    public float footSize, heightOffset;
    public int id;
    public boolean noPhysics;
    public boolean onGround;
    public boolean removed;
    public int serverPosX, serverPosY, serverPosZ;
    public double viewScale = 1.0;
    public double x, y, z;
    public double xd, yd, zd;
    public double xo, yo, zo;
    public float xRot;
    public float yRot;
    public float ySlideOffset;
    public float bbHeight = 1.8F;
    public IVehicle vehicle;
    public byte lastEvent;
    public int hurtTime;
    protected ICarriable heldObject;
    protected final SynchedEntityData entityData = new SynchedEntityData();
    public CompoundTag additionalData;

    public Entity(World world) {
        this.world = world;
        resetHeight();
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        // The half-width is fixed at 0.3 here, whereas the game sizes the box from half the
        // entity's own width.
        bb.minX = x - 0.3; bb.maxX = x + 0.3;
        bb.minY = y - heightOffset + ySlideOffset; bb.maxY = bb.minY + bbHeight;
        bb.minZ = z - 0.3; bb.maxZ = z + 0.3;
    }

    public void setRot(float yRot, float xRot) {
        this.yRot = yRot % 360.0F;
        this.xRot = xRot % 360.0F;
    }

    public void absMoveTo(double x, double y, double z, float yRot, float xRot) {
        xo = x; yo = y; zo = z;
        setPos(x, y, z);
        setRot(yRot, xRot);
    }

    public void lerpTo(double x, double y, double z, float yRot, float xRot, int steps) {
        setPos(x, y, z);
        setRot(yRot, xRot);
    }

    public void lerpMotion(double xd, double yd, double zd) { this.xd = xd; this.yd = yd; this.zd = zd; }
    public void animateHurt() { hurtTime = 10; }
    public SynchedEntityData getEntityData() { return entityData; }
    public ICarriable getHeldObject() { return heldObject; }
    public void setHeldObject(ICarriable heldObject) { this.heldObject = heldObject; }
    public int getLightmapCoord(int partialTick) {
        if (world == null) return 0;
        int bx = MathHelper.floor(x), by = MathHelper.floor(y), bz = MathHelper.floor(z);
        return LightmapHelper.getLightmapCoord(world.getSavedLightValue(LightLayer.Sky, bx, by, bz), world.getSavedLightValue(LightLayer.Block, bx, by, bz));
    }
    public float getShadowHeightOffs() { return bbHeight / 2.0F; }
    public void handleEntityEvent(byte event, float attackedAtYaw) { lastEvent = event; }
    public boolean hurt(Entity attacker, int damage, DamageType type) { return false; }
    public boolean isSneaking() { return false; }
    public void readAdditionalSaveData(CompoundTag tag) { additionalData = tag; }
    protected void resetHeight() { }
    public void setEquippedSlot(int slot, int itemId, int meta, CompoundTag tag) { }
    public void startRiding(IVehicle vehicle) { this.vehicle = this.vehicle == vehicle ? null : vehicle; }
    public void remove() { removed = true; if (world != null) world.removeEntity(this); }

    public void tick() {
        xo = x; yo = y; zo = z;
        if (hurtTime > 0) hurtTime--;
    }
}
