// Stand-in of the game engine: Session.
package net.minecraft.client;

import java.util.UUID;

public class Session {
    public String sessionId, username;
    public UUID uuid;
}
