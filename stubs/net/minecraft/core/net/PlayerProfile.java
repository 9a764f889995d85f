// Stand-in of the game engine: PlayerProfile.
package net.minecraft.core.net;

import java.util.UUID;

public class PlayerProfile {
    public PlayerProfile(String a, String b, UUID c, int d, byte e, boolean f) {}
    public String playerName;
    public int scoreTotal;
    public UUID uuid;
}
