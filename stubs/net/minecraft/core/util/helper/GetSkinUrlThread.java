// Stand-in of the game engine: GetSkinUrlThread.
package net.minecraft.core.util.helper;

import net.minecraft.core.entity.player.Player;

public class GetSkinUrlThread extends Thread {
    public GetSkinUrlThread(Player a) {}
}
