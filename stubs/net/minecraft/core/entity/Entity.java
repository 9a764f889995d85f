// Stand-in of the game engine: Entity.
package net.minecraft.core.entity;

import com.mojang.nbt.CompoundTag;
import net.minecraft.core.util.helper.DamageType;
import net.minecraft.core.util.phys.AABB;
import net.minecraft.core.world.ICarriable;
import net.minecraft.core.world.IVehicle;
import net.minecraft.core.world.data.SynchedEntityData;

public class Entity implements IVehicle {
    public AABB bb;
    public int dimension;
    public float footSize, heightOffset;
    public int id;
    public boolean noPhysics;
    public boolean onGround;
    public int serverPosX, serverPosY, serverPosZ;
    public double viewScale;
    public double x, y, z;
    public double xd, yd, zd;
    public double xo, yo, zo;
    public float xRot;
    public float yRot;
    public float ySlideOffset;
    public void absMoveTo(double a, double b, double c, float d, float e) { }
    public void animateHurt() { }
    public SynchedEntityData getEntityData() { return null; }
    public ICarriable getHeldObject() { return null; }
    public int getLightmapCoord(int a) { return 0; }
    public float getShadowHeightOffs() { return (float) 0; }
    public void handleEntityEvent(byte a, float b) { }
    public boolean hurt(Entity a, int b, DamageType c) { return false; }
    public boolean isSneaking() { return false; }
    public void lerpMotion(double a, double b, double c) { }
    public void lerpTo(double a, double b, double c, float d, float e, int f) { }
    public void readAdditionalSaveData(CompoundTag a) { }
    protected void resetHeight() { }
    public void setEquippedSlot(int a, int b, int c, CompoundTag d) { }
    public void setHeldObject(ICarriable a) { }
    public void setPos(double a, double b, double c) { }
    public void setRot(float a, float b) { }
    public void startRiding(IVehicle a) { }
    public void tick() { }
}
