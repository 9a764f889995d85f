// Stand-in of the game engine: Item, a kind of thing a stack holds, with its use, wear and damage.
package net.minecraft.core.item;

import net.minecraft.core.block.Block;
import net.minecraft.core.data.tag.Tag;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

import java.util.HashSet;
import java.util.Set;

public class Item {
    public static Item[] itemsList = new Item[2048];
    public final int id;
    public final String key;
    public int maxDamage;
    public float miningSpeed = 1.0F;
    public int attackDamage = 1;
    public int healAmount;
    public int displayColor = 15;
    private final Set<Tag<Item>> tags = new HashSet<>();

    public Item(String key, int id) {
        this.key = key;
        this.id = id;
        itemsList[id] = this;
    }

    public Item setMaxDamage(int maxDamage) { this.maxDamage = maxDamage; return this; }
    public Item setMiningSpeed(float miningSpeed) { this.miningSpeed = miningSpeed; return this; }
    public Item setAttackDamage(int attackDamage) { this.attackDamage = attackDamage; return this; }
    public Item setHealAmount(int healAmount) { this.healAmount = healAmount; return this; }
    public Item withTag(Tag<Item> tag) { tags.add(tag); return this; }
    public boolean hasTag(Tag<Item> tag) { return tags.contains(tag); }
    public int getDamageVsEntity(Entity entity) { return attackDamage; }
    public float getStrVsBlock(ItemStack stack, Block block) { return miningSpeed; }
    public boolean useItemOnEntity(ItemStack stack, Entity entity, Player player) { return false; }
    public boolean onItemUse(ItemStack stack, Player player, World world, int x, int y, int z, Side side, double xPlaced, double yPlaced) { return false; }

    /** Food is eaten: one item less and health back. */
    public ItemStack onItemRightClick(ItemStack stack, World world, Player player) {
        // Here any item with a heal amount is eaten, while in the game the base item does nothing
        // on right click and eating belongs to food items.
        if (healAmount > 0) {
            stack.stackSize--;
            player.setHealth(Math.min(20, player.getHealth() + healAmount));
        }
        return stack;
    }

    /** A tool wears by one for each block it breaks. */
    public void onBlockDestroyed(ItemStack stack, int blockId, int x, int y, int z, Player player) {
        // Here this wears any item with a maxDamage, while in the game only tools wear when
        // breaking blocks.
        if (maxDamage > 0) stack.damageItem(1);
    }
}
