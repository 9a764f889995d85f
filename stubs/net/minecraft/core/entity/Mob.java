// Stand-in of the game engine: Mob, a living entity with health and a held item.
package net.minecraft.core.entity;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.DamageType;
import net.minecraft.core.world.World;

public class Mob extends Entity {
    public byte chatColor;
    public boolean isMultiplayerEntity;
    public String nickname = "";
    public float walkAnimPos, walkAnimSpeed;
    public float walkAnimSpeedO;
    protected int health = 20;
    public ItemStack heldItem;
    public Entity killedBy;

    public Mob(World world) { super(world); }

    public int getHealth() { return health; }
    public void setHealth(int health) { this.health = health; }
    public ItemStack getHeldItem() { return heldItem; }

    @Override
    public boolean hurt(Entity attacker, int damage, DamageType type) {
        // Each hit here takes health at once, unlike the game, where a mob ignores further hits
        // for a short time after being hurt.
        if (health <= 0) return false;
        health -= damage;
        animateHurt();
        if (health <= 0) onDeath(attacker);
        return true;
    }

    public void onDeath(Entity killer) { killedBy = killer; }
    public void onLivingUpdate() { updateAI(); }
    protected void updateAI() { }

    @Override
    public void tick() {
        super.tick();
        onLivingUpdate();
    }
}
