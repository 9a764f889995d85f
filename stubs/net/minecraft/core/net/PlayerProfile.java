// Stand-in of the game engine: PlayerProfile, an entry of the server's player list.
package net.minecraft.core.net;

import java.util.UUID;

public class PlayerProfile {
    public final String playerName, nickname;
    public final UUID uuid;
    public final int scoreTotal;
    public final byte chatColor;
    public final boolean isOperator;

    public PlayerProfile(String playerName, String nickname, UUID uuid, int scoreTotal, byte chatColor, boolean isOperator) {
        this.playerName = playerName;
        this.nickname = nickname;
        this.uuid = uuid;
        this.scoreTotal = scoreTotal;
        this.chatColor = chatColor;
        this.isOperator = isOperator;
    }
}
