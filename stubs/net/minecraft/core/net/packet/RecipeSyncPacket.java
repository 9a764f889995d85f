// Stand-in of the game engine: RecipeSyncPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds one recipe and a count only; unlike the game's packet, this stub has no stream read or
 * write.
 */
public class RecipeSyncPacket extends Packet {
    public int maxRecipes;
    public String recipe;
    public void processPacket(PacketHandler handler) { handler.handleSyncedRecipe(this); }
}
