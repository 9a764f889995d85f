// Stand-in of the game engine: Player, a mob with an inventory, a gamemode and menus.
package net.minecraft.core.entity.player;

import net.minecraft.core.achievement.stat.Stat;
import net.minecraft.core.block.entity.DispenserBlockEntity;
import net.minecraft.core.block.entity.FlagBlockEntity;
import net.minecraft.core.block.entity.FurnaceBlockEntity;
import net.minecraft.core.block.entity.TrommelBlockEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.player.inventory.container.PlayerInventory;
import net.minecraft.core.player.inventory.container.SimpleContainer;
import net.minecraft.core.player.inventory.menu.AbstractContainerMenu;
import net.minecraft.core.world.World;
import net.minecraft.core.world.chunk.ChunkCoordinates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Player extends Mob {
    public float cameraPitch, cameraVelocity;
    public float cameraVelocityOld, sleepOffY;
    public PlayerInventory inventory = new PlayerInventory();
    /** The player's own menu: 5 crafting, 4 armour, 27 main, hotbar 36-44. */
    public AbstractContainerMenu inventorySlots = new AbstractContainerMenu(45);
    public AbstractContainerMenu craftingInventory = inventorySlots;
    public int score;
    public String username = "";
    public UUID uuid;
    public boolean sneaking;
    public int swings;
    public Gamemode gamemode = Gamemode.SURVIVAL;
    public ArtType selectedArt;
    public ChunkCoordinates spawnCoordinate;
    public ChunkCoordinates bedPosition;
    public Object openedScreenSubject;
    public final Map<Stat, Integer> stats = new HashMap<>();
    public final List<String> messages = new ArrayList<>();

    public Player(World world) { super(world); }

    public ItemStack getCurrentEquippedItem() { return inventory.getCurrentItem(); }
    @Override
    public ItemStack getHeldItem() { return getCurrentEquippedItem(); }
    public void destroyCurrentEquippedItem() { inventory.mainInventory[inventory.getCurrentItemIndex()] = null; }
    public Gamemode getGamemode() { return gamemode; }
    public void setGamemode(Gamemode gamemode) { this.gamemode = gamemode; }
    @Override
    public boolean isSneaking() { return sneaking; }
    /**
     * Here this only counts swings, while the game also starts the arm-swing animation.
     */
    public void swingItem() { swings++; }
    public void animate4() { swings++; }
    public void addStat(Stat stat, int amount) { stats.merge(stat, amount, Integer::sum); }
    public void setSelectedArt(ArtType art) { selectedArt = art; }
    public void setPlayerSpawnCoordinate(ChunkCoordinates coordinates) { spawnCoordinate = coordinates; }
    /**
     * Here this always puts the player in bed, while the game first checks the time of day and
     * nearby monsters.
     */
    public void sleepInBedAt(int x, int y, int z) { bedPosition = new ChunkCoordinates(x, y, z); }
    /**
     * Both flags are ignored in this stub, which only clears the bed position.
     */
    public void wakeUpPlayer(boolean resetSleepTimer, boolean updateWorld) { bedPosition = null; }
    /**
     * Here chat lines are only stored in messages, not shown or sent as in the game.
     */
    public void sendMessage(String message) { messages.add(message); }
    public void sendStatusMessage(String message) { messages.add(message); }
    public void sendTranslatedChatMessage(String key) { messages.add(key); }

    public void attackTargetEntityWithCurrentItem(Entity target) {
        ItemStack stack = getCurrentEquippedItem();
        // Here this only deals the item's damage, or 1 bare-handed, while the game's attack also
        // wears the held tool or weapon.
        target.hurt(this, stack == null ? 1 : stack.getItem().getDamageVsEntity(target), null);
    }

    public boolean useCurrentItemOnEntity(Entity entity) {
        ItemStack stack = getCurrentEquippedItem();
        if (stack == null || !stack.getItem().useItemOnEntity(stack, entity, this)) return false;
        if (stack.stackSize <= 0) destroyCurrentEquippedItem();
        return true;
    }

    public void closeScreen() { craftingInventory = inventorySlots; openedScreenSubject = null; }
    protected void displayScreen(Object subject) { openedScreenSubject = subject; }

    /** A container window gets its own menu: the container's slots, then the player's 36. */
    protected void displayContainer(Object subject, int slots) {
        craftingInventory = new AbstractContainerMenu(slots + 36);
        displayScreen(subject);
    }

    public void displayContainerScreen(SimpleContainer container) { displayContainer(container, container.items.length); }
    public void displayDispenserScreen(DispenserBlockEntity blockEntity) { displayContainer(blockEntity, 9); }
    public void displayFlagEditorScreen(FlagBlockEntity blockEntity) { displayContainer(blockEntity, blockEntity.items.length); }
    public void displayFurnaceScreen(FurnaceBlockEntity blockEntity) { displayContainer(blockEntity, 3); }
    public void displayPaintingPickerScreen() { displayScreen(ArtType.class); }
    public void displayTrommelScreen(TrommelBlockEntity blockEntity) { displayContainer(blockEntity, 5); }
    public void displayWorkbenchScreen(int x, int y, int z) { displayContainer(new ChunkCoordinates(x, y, z), 10); }
}
