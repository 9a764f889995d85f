// Stand-in of the game engine: GetSkinUrlThread, started for a player to look up its skin (no lookup here: nothing leaves the machine).
package net.minecraft.core.util.helper;

import net.minecraft.core.entity.player.Player;

public class GetSkinUrlThread extends Thread {
    public final Player player;

    public GetSkinUrlThread(Player player) {
        this.player = player;
        setDaemon(true);
        start();
    }
}
