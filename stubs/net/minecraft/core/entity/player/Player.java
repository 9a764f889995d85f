// Stand-in of the game engine: Player.
package net.minecraft.core.entity.player;

import java.util.UUID;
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

public class Player extends Mob {
    public Player(World a) {}
    public float cameraPitch, cameraVelocity;
    public float cameraVelocityOld, sleepOffY;
    public AbstractContainerMenu craftingInventory;
    public PlayerInventory inventory;
    public AbstractContainerMenu inventorySlots;
    public int score;
    public String username;
    public UUID uuid;
    public void addStat(Stat a, int b) { }
    public void animate4() { }
    public void attackTargetEntityWithCurrentItem(Entity a) { }
    public void closeScreen() { }
    public void destroyCurrentEquippedItem() { }
    public void displayContainerScreen(SimpleContainer a) { }
    public void displayDispenserScreen(DispenserBlockEntity a) { }
    public void displayFlagEditorScreen(FlagBlockEntity a) { }
    public void displayFurnaceScreen(FurnaceBlockEntity a) { }
    public void displayPaintingPickerScreen() { }
    public void displayTrommelScreen(TrommelBlockEntity a) { }
    public void displayWorkbenchScreen(int a, int b, int c) { }
    public ItemStack getCurrentEquippedItem() { return null; }
    public Gamemode getGamemode() { return null; }
    public void sendMessage(String a) { }
    public void sendStatusMessage(String a) { }
    public void sendTranslatedChatMessage(String a) { }
    public void setGamemode(Gamemode a) { }
    public void setPlayerSpawnCoordinate(ChunkCoordinates a) { }
    public void setSelectedArt(ArtType a) { }
    public void sleepInBedAt(int a, int b, int c) { }
    public void swingItem() { }
    public boolean useCurrentItemOnEntity(Entity a) { return false; }
    public void wakeUpPlayer(boolean a, boolean b) { }
}
