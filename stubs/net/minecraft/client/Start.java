// Stand-in of the game engine's start: does the host's part once and prints what the client's code gave back.
package net.minecraft.client;

import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.holiday.Holiday;
import net.minecraft.client.holiday.Holidays;
import net.minecraft.client.net.handler.ClientPacketHandler;
import net.minecraft.client.player.controller.PlayerController;
import net.minecraft.client.player.controller.PlayerControllerSP;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.block.model.StandardBlockModel;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.ItemEntity;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.net.packet.AddMobPacket;
import net.minecraft.core.net.packet.BlockUpdatePacket;
import net.minecraft.core.net.packet.ChatPacket;
import net.minecraft.core.net.packet.MovePlayerPacket;
import net.minecraft.core.net.packet.PreLoginPacket;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.server.StandInServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class Start {
    public static void main(String[] args) throws Exception {
        Minecraft.createGLContext();
        Minecraft mc = Minecraft.getMinecraft(null);
        Holidays.initialize();
        // As the host's start-up: the models name their icons before the first atlas is built.
        ItemModelDispatcher.getInstance();
        World world = new World(42L, 0);
        StandardBlockModel<Block> model = new StandardBlockModel<>(Blocks.STONE) {{ renderBlocks = new RenderBlocks(world); }};
        Holiday holiday = Holidays.getCurrentThemedHoliday();
        System.out.println("holiday: " + (holiday == null ? "none today" : holiday.getCustomResourcesSubPath()));
        List<Throwable> errors = new ArrayList<>();
        mc.textureManager.refreshTextures(errors);
        System.out.println("textures: " + mc.textureManager.dynamicTextures.size() + " dynamic textures, " + errors.size() + " errors");

        singlePlayer(mc, world, model);
        StandInServer server = args.length < 2 ? new StandInServer(0) : null;
        try {
            multiplayer(mc, args.length < 2 ? "localhost" : args[0], args.length < 2 ? server.getPort() : Integer.parseInt(args[1]), server);
        } finally {
            if (server != null) server.close();
        }
        System.exit(0);
    }

    static void singlePlayer(Minecraft mc, World world, StandardBlockModel<Block> model) {
        for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) {
            world.setBlockWithNotify(x, 0, z, Blocks.STONE.id);
            world.setBlockWithNotify(x, 1, z, Blocks.DIRT.id);
        }
        PlayerController controller = mc.playerController = new PlayerControllerSP(mc);
        mc.changeWorld(world);
        LocalPlayer player = mc.thePlayer;
        player.inventory.mainInventory[0] = new ItemStack(Items.TOOL_SHOVEL_IRON, 1);

        int before = world.getBlockId(0, 1, 0), calls = 0;
        controller.startDestroyBlock(0, 1, 0, Side.TOP, 0.5, 0.5, false);
        while (world.getBlockId(0, 1, 0) != 0 && calls++ < 1000) {
            controller.continueDestroyBlock(0, 1, 0, Side.TOP, 0.5, 0.5);
            mc.runTick();
        }
        controller.stopDestroyBlock(false);
        long drops = world.entities.stream().filter(e -> e instanceof ItemEntity).count();
        System.out.println("break: block " + before + " -> " + world.getBlockId(0, 1, 0) + " after " + calls + " calls, "
                + drops + " drop(s), shovel wear " + player.getCurrentEquippedItem().getMetadata());

        ItemStack stone = new ItemStack(Blocks.STONE.asItem(), 4);
        player.inventory.mainInventory[1] = stone;
        player.inventory.setCurrentItemIndex(1, false);
        boolean placed = controller.useItemOn(player, world, stone, 0, 0, 0, Side.TOP, 0.5, 0.5);
        System.out.println("place: " + placed + ", block at 0 1 0 is " + world.getBlockId(0, 1, 0) + ", " + stone.stackSize + " left in hand");

        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        model.render(tessellator, 0, 1, 0);
        tessellator.draw();
        System.out.println("draw: stone at 0 1 0 gave " + tessellator.vertices.size() + " vertices (faces hidden by neighbours left out)");
        mc.changeWorld(null);
    }

    static void multiplayer(Minecraft mc, String host, int port, StandInServer server) throws Exception {
        ClientPacketHandler handler = new ClientPacketHandler(mc, host, port);
        handler.addToSendQueue(new PreLoginPacket(mc.session.username));
        tickUntil(mc, handler, () -> mc.thePlayer != null);
        if (server != null) {
            MovePlayerPacket move = new MovePlayerPacket();
            move.hasPosition = true;
            move.x = 8.5;
            move.y = 65.62;
            move.yView = 67.24;
            move.z = 8.5;
            server.send(move);
        }
        tickUntil(mc, handler, () -> mc.currentScreen == null);
        System.out.println("login: player id " + mc.thePlayer.id + " at " + mc.thePlayer.x + " " + mc.thePlayer.y + " " + mc.thePlayer.z);
        if (server != null) {
            ChatPacket chat = new ChatPacket();
            chat.message = "Hello from the stand-in server";
            server.send(chat);
            AddMobPacket mob = new AddMobPacket();
            mob.id = 500;
            mob.type = 1;
            mob.x = 32;
            mob.y = 64 * 32;
            mob.z = 32;
            mob.nickname = "Rex";
            server.send(mob);
            BlockUpdatePacket block = new BlockUpdatePacket();
            block.type = Blocks.STONE.id;
            block.yPosition = 60;
            server.send(block);
            tickUntil(mc, handler, () -> mc.theWorld.getBlockId(0, 60, 0) != 0);
        }
        System.out.println("chat log: " + mc.ingameHud.chatLog);
        System.out.println("world: " + mc.theWorld.entities.size() + " entities, block at 0 60 0 is " + mc.theWorld.getBlockId(0, 60, 0));
        handler.disconnect();
        System.out.println("disconnect: screen " + (mc.currentScreen == null ? "none" : mc.currentScreen.getClass().getSimpleName()));
    }

    static void tickUntil(Minecraft mc, ClientPacketHandler handler, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            if (mc.theWorld == null) handler.tick(); else mc.runTick();
            Thread.sleep(10);
        }
    }
}
