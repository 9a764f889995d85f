/*
 * Tests the single-player controller with no network, against a fresh World set up through
 * changeWorld for each test. Fixed-strength blocks make mining counts exact: continue calls add
 * progress, tick saves the previous value, and render blends the two for the crack overlay. Other
 * tests cover gamemode and held-object blocking, tool wear, consumption of used items, block
 * placement and block handlers, carrying a block entity while sneaking, attacks and name labels,
 * container clicks, and painting choice.
 */
package net.minecraft.client.player.controller;

import com.mojang.nbt.CompoundTag;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.DispenserBlockEntity;
import net.minecraft.core.block.entity.FlagBlockEntity;
import net.minecraft.core.entity.ItemEntity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.player.inventory.menu.AbstractContainerMenu;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PlayerControllerSPTest {
    /** A block whose strength per call is fixed, so the counts below follow from it alone. */
    static final Block QUARTER = new Block("quarter", 200, 1.0F) {
        @Override
        public float blockStrength(World world, int x, int y, int z, Side side, Player player) { return 0.25F; }
    };
    /**
     * At 0.1 per call, nine calls leave the block standing, so only dig sounds are counted.
     */
    static final Block TENTH = new Block("tenth", 201, 1.0F) {
        @Override
        public float blockStrength(World world, int x, int y, int z, Side side, Player player) { return 0.1F; }
    };

    Minecraft mc;
    World world;
    LocalPlayer player;
    PlayerController controller;

    @BeforeEach
    void start() {
        mc = new Minecraft();
        // The controller is also installed on mc, so the game and the test act on the same
        // instance.
        controller = mc.playerController = new PlayerControllerSP(mc);
        world = new World(1L, 0);
        mc.changeWorld(world);
        // thePlayer is read only after changeWorld, because the world change provides it.
        player = mc.thePlayer;
    }

    /**
     * Puts the stack into the selected hotbar slot, replacing whatever is there.
     */
    void hold(ItemStack stack) { player.inventory.mainInventory[player.inventory.getCurrentItemIndex()] = stack; }
    long drops() { return world.entities.stream().filter(e -> e instanceof ItemEntity).count(); }
    /**
     * Each call is one continue on the top face of (x, 0, 0); the first call with no mining target
     * also serves to start the dig.
     */
    void mine(int x, int calls) { for (int i = 0; i < calls; i++) controller.continueDestroyBlock(x, 0, 0, Side.TOP, 0.5, 0.5); }

    @Test
    void survivalBreakFollowsStrengthDropsTheBlockAndWearsTheTool() {
        world.setBlockWithNotify(0, 0, 0, QUARTER.id);
        hold(new ItemStack(Items.TOOL_PICKAXE_IRON, 1));
        controller.startDestroyBlock(0, 0, 0, Side.TOP, 0.5, 0.5, false);
        // startDestroyBlock adds no progress; two continue calls bring it to 0.5, and tick saves
        // 0.5 as the previous value.
        mine(0, 2);
        controller.tick();
        mine(0, 1);
        controller.render(0.5F);
        // One more call makes 0.75; render at 0.5 blends 0.5 + (0.75 − 0.5) × 0.5 = 0.625 for both
        // the HUD and the world overlay.
        assertEquals(0.625F, mc.ingameHud.damageGuiPartialTime, 1e-6);
        assertEquals(0.625F, mc.renderGlobal.damagePartialTime, 1e-6);
        assertEquals(QUARTER.id, world.getBlockId(0, 0, 0));
        // The fourth call reaches 1.0 and breaks the block.
        mine(0, 1);
        assertEquals(0, world.getBlockId(0, 0, 0));
        assertTrue(world.sounds.contains("2001 " + QUARTER.id + " 0 0 0"));
        assertEquals(QUARTER.asItem().id, ((ItemEntity) world.entities.stream().filter(e -> e instanceof ItemEntity).findFirst().get()).item.itemID);
        // One break wore the pickaxe by one point of damage.
        assertEquals(1, player.getCurrentEquippedItem().getMetadata());
        controller.render(1.0F);
        // Progress resets after the break, so the overlay shows 0.
        assertEquals(0.0F, mc.ingameHud.damageGuiPartialTime);
    }

    @Test
    void digSoundPlaysOnceEveryFourCalls() {
        world.setBlockWithNotify(0, 0, 0, TENTH.id);
        mine(0, 9);
        // Three sounds in nine calls at one per four calls means the first, fifth and ninth calls
        // play.
        assertEquals(3, world.sounds.stream().filter(s -> s.startsWith("dig ")).count());
    }

    @Test
    void hitDelayAfterABreakHoldsTheNextBlock() {
        world.setBlockWithNotify(0, 0, 0, QUARTER.id);
        world.setBlockWithNotify(1, 0, 0, QUARTER.id);
        mine(0, 4);
        assertEquals(0, world.getBlockId(0, 0, 0));
        controller.stopDestroyBlock(false);
        // Four calls broke the first block, but after a break and stop, seven calls leave the
        // second one standing and the eighth breaks it, so the delay costs extra calls.
        mine(1, 4 + 3);
        assertEquals(QUARTER.id, world.getBlockId(1, 0, 0));
        mine(1, 1);
        assertEquals(0, world.getBlockId(1, 0, 0));
    }

    @Test
    void creativeBreaksAtOnceWithoutDropsUnlessTheItemPreventsMining() {
        player.setGamemode(Gamemode.CREATIVE);
        // Reach comes from the player's gamemode.
        assertEquals(Gamemode.CREATIVE.getBlockReachDistance(), controller.getBlockReachDistance());
        world.setBlockWithNotify(0, 0, 0, Blocks.STONE.id);
        controller.startDestroyBlock(0, 0, 0, Side.TOP, 0.5, 0.5, false);
        assertEquals(0, world.getBlockId(0, 0, 0));
        assertEquals(0, drops());

        world.setBlockWithNotify(0, 0, 0, Blocks.STONE.id);
        hold(new ItemStack(Items.TOOL_SWORD_IRON, 1));
        int swings = player.swings;
        controller.startDestroyBlock(0, 0, 0, Side.TOP, 0.5, 0.5, false);
        // With the sword held in creative the stone stays, yet the swing still counts.
        assertEquals(Blocks.STONE.id, world.getBlockId(0, 0, 0));
        assertEquals(swings + 1, player.swings);
    }

    @Test
    void nothingActsWithAHeldObjectOrInAGamemodeThatCannotInteract() {
        world.setBlockWithNotify(0, 0, 0, QUARTER.id);
        player.setHeldObject((w, p, x, y, z, side, xp, yp) -> false);
        // With a held object, neither continue calls nor destroyBlock affect the block.
        mine(0, 8);
        assertFalse(controller.destroyBlock(0, 0, 0, Side.TOP, player));
        assertEquals(QUARTER.id, world.getBlockId(0, 0, 0));

        player.setHeldObject(null);
        player.setGamemode(Gamemode.SPECTATOR);
        // Spectator blocks every action checked below: the block stays, the mob keeps 20 health
        // and the apple is not eaten.
        mine(0, 8);
        controller.startDestroyBlock(0, 0, 0, Side.TOP, 0.5, 0.5, false);
        ItemStack apple = new ItemStack(Items.FOOD_APPLE, 1);
        hold(apple);
        Mob mob = new Mob(world);
        assertFalse(controller.useItem(player, world, apple));
        assertFalse(controller.useItemOn(player, world, apple, 0, 0, 0, Side.TOP, 0.5, 0.5));
        controller.attack(player, mob);
        assertFalse(controller.interact(player, mob));
        assertEquals(QUARTER.id, world.getBlockId(0, 0, 0));
        assertEquals(20, mob.getHealth());
        assertEquals(1, apple.stackSize);
    }

    @Test
    void aUsedUpToolLeavesTheHandAfterTheBlockDrops() {
        world.setBlockWithNotify(0, 0, 0, Blocks.DIRT.id);
        ItemStack pickaxe = new ItemStack(Items.TOOL_PICKAXE_GOLD.id, 1, Items.TOOL_PICKAXE_GOLD.maxDamage);
        hold(pickaxe);
        // The block drops even though this break uses up the tool, then the hand is emptied.
        assertTrue(controller.destroyBlock(0, 0, 0, Side.TOP, player));
        assertNull(player.getCurrentEquippedItem());
        assertEquals(1, drops());
        // Breaking air fails and adds no drop.
        assertFalse(controller.destroyBlock(0, 0, 0, Side.TOP, player));
        assertEquals(1, drops());
    }

    @Test
    void usingTheHeldItemChangesTheSlotOnlyWhenTheStackChanged() {
        ItemStack apples = new ItemStack(Items.FOOD_APPLE, 2);
        hold(apples);
        assertTrue(controller.useItem(player, world, apples));
        // After one apple is eaten, the same stack stays in the slot.
        assertSame(apples, player.getCurrentEquippedItem());
        assertTrue(controller.useItem(player, world, apples));
        // The last apple empties the slot.
        assertNull(player.getCurrentEquippedItem());

        ItemStack stick = new ItemStack(Items.STICK, 1);
        hold(stick);
        // A stick has no use, so the call fails and the slot is unchanged.
        assertFalse(controller.useItem(player, world, stick));
        assertSame(stick, player.getCurrentEquippedItem());
    }

    @Test
    void rightClickPlacesBlocksRunsBlockHandlersAndFollowsTheSneakingRules() {
        world.setBlockWithNotify(0, 0, 0, Blocks.STONE.id);
        ItemStack dirt = new ItemStack(Blocks.DIRT.asItem(), 2);
        hold(dirt);
        // The dirt goes on the clicked face, at y 1, and one is taken from the stack.
        assertTrue(controller.useItemOn(player, world, dirt, 0, 0, 0, Side.TOP, 0.5, 0.5));
        assertEquals(Blocks.DIRT.id, world.getBlockId(0, 1, 0));
        assertEquals(1, dirt.stackSize);

        FlagBlockEntity flag = new FlagBlockEntity();
        world.setBlockWithNotify(5, 0, 0, Blocks.FLAG.id);
        world.setBlockTileEntity(5, 0, 0, flag);
        assertTrue(controller.useItemOn(player, world, dirt, 5, 0, 0, Side.TOP, 0.5, 0.5));
        // The flag's handler opens its screen instead of placing dirt.
        assertSame(flag, mc.currentScreen.subject);
        assertEquals(0, world.getBlockId(5, 1, 0));
        player.sneaking = true;
        // Sneaking with an item skips the handler and places the dirt.
        assertTrue(controller.useItemOn(player, world, dirt, 5, 0, 0, Side.TOP, 0.5, 0.5));
        assertEquals(Blocks.DIRT.id, world.getBlockId(5, 1, 0));
        mc.displayScreen(null);
        // Sneaking empty-handed still runs the flag's handler.
        assertTrue(controller.useItemOn(player, world, null, 5, 0, 0, Side.TOP, 0.5, 0.5));
        assertSame(flag, mc.currentScreen.subject);
    }

    @Test
    void sneakingEmptyHandedCarriesABlockEntityThatIsPlacedOnlyWhereThereIsRoom() {
        world.setBlockWithNotify(0, 0, 0, Blocks.DISPENSER.id);
        world.setBlockTileEntity(0, 0, 0, new DispenserBlockEntity());
        world.setBlockWithNotify(3, 0, 0, Blocks.STONE.id);
        world.setBlockWithNotify(3, 1, 0, Blocks.STONE.id);
        player.sneaking = true;
        // Sneaking empty-handed on the dispenser lifts it, leaving air behind.
        assertTrue(controller.useItemOn(player, world, null, 0, 0, 0, Side.TOP, 0.5, 0.5));
        assertNotNull(player.getHeldObject());
        assertEquals(0, world.getBlockId(0, 0, 0));

        // The top face of (3,0,0) targets (3,1,0), which holds stone, so the place fails and the
        // block stays held.
        assertFalse(controller.useItemOn(player, world, null, 3, 0, 0, Side.TOP, 0.5, 0.5));
        assertNotNull(player.getHeldObject());
        assertTrue(controller.useItemOn(player, world, null, 3, 1, 0, Side.TOP, 0.5, 0.5));
        assertNull(player.getHeldObject());
        // The top face of (3,1,0) targets free (3,2,0), where the dispenser lands with its block
        // entity.
        assertEquals(Blocks.DISPENSER.id, world.getBlockId(3, 2, 0));
        assertInstanceOf(DispenserBlockEntity.class, world.getBlockEntity(3, 2, 0));
    }

    @Test
    void attackingHurtsByTheHeldItemAndInteractingHandsItToTheEntity() {
        Mob mob = new Mob(world);
        hold(new ItemStack(Items.TOOL_SWORD_IRON, 1));
        controller.attack(player, mob);
        // Health falls from 20 by the sword's attack damage.
        assertEquals(20 - Items.TOOL_SWORD_IRON.attackDamage, mob.getHealth());

        CompoundTag name = new CompoundTag();
        name.putString("name", "Rex");
        hold(new ItemStack(Items.LABEL.id, 1, 0, name));
        // A label whose tag has a name gives that name to the mob and is used up.
        assertTrue(controller.interact(player, mob));
        assertEquals("Rex", mob.nickname);
        assertNull(player.getCurrentEquippedItem());
        hold(new ItemStack(Items.LABEL, 1));
        // A label with no tag does nothing.
        assertFalse(controller.interact(player, mob));
    }

    @Test
    void inventoryClicksMoveStacksAndClosingHandsTheCursorBack() {
        AbstractContainerMenu chest = new AbstractContainerMenu(2);
        player.craftingInventory = chest;
        chest.setItem(0, new ItemStack(Items.COAL, 3));
        chest.setItem(1, new ItemStack(Items.STICK, 1));
        // Clicking slot 0 picks all 3 coal into the cursor.
        ItemStack cursor = controller.handleInventoryMouseClick(1, InventoryAction.CLICK_LEFT, new int[]{0}, player);
        assertEquals(3, cursor.stackSize);
        assertNull(chest.getSlot(0).getItem());
        // Clicking slot 1 swaps: the stick goes into the cursor and the coal into the slot.
        cursor = controller.handleInventoryMouseClick(1, InventoryAction.CLICK_LEFT, new int[]{1}, player);
        assertEquals(Items.STICK.id, cursor.itemID);
        assertEquals(Items.COAL.id, chest.getSlot(1).getItem().itemID);

        // Closing restores the player's own inventory menu and puts the cursor stack into the
        // first main slot.
        controller.handleCloseInventory(1, player);
        assertSame(player.inventorySlots, player.craftingInventory);
        assertNull(player.inventory.heldItemStack);
        assertSame(cursor, player.inventory.mainInventory[0]);
    }

    @Test
    void choosingAPaintingSetsThePlayersArt() {
        ArtType art = ArtType.WIDE;
        controller.setPaintingType(art);
        assertSame(art, player.selectedArt);
    }
}
