// Stand-in of the game engine: Mob.
package net.minecraft.core.entity;

import net.minecraft.core.item.ItemStack;

public class Mob extends Entity {
    public byte chatColor;
    public boolean isMultiplayerEntity;
    public String nickname;
    public float walkAnimPos, walkAnimSpeed;
    public float walkAnimSpeedO;
    public int getHealth() { return 0; }
    public ItemStack getHeldItem() { return null; }
    public void onDeath(Entity a) { }
    public void onLivingUpdate() { }
    public void setHealth(int a) { }
    protected void updateAI() { }
}
