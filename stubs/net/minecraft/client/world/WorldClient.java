// Stand-in of the game engine: WorldClient.
package net.minecraft.client.world;

import net.minecraft.client.Minecraft;
import net.minecraft.client.net.handler.ClientPacketHandler;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class WorldClient extends World {
    public WorldClient(Minecraft a, ClientPacketHandler b, long c, int d, int e) { super(c, d); isClientSide = true; }
    public void addEntityToWorld(int a, Entity b) { }
    public void addRainbow(int a) { }
    public boolean blockChange(int a, int b, int c, int d, int e) { return false; }
    public void doPreChunk(int a, int b, boolean c) { }
    public void func_711_c(int a, int b, int c, int d, int e, int f) { }
    public Entity removeEntityFromWorld(int a) { return null; }
    public void setChunkData(int a, int b, int c, int d, int e, int f, byte[] g) { }
}
