// Stand-in of the game engine: Session, the signed-in user.
package net.minecraft.client;

import java.util.UUID;

public class Session {
    public String sessionId, username;
    public UUID uuid;

    public Session(String username, String sessionId, UUID uuid) {
        this.username = username;
        this.sessionId = sessionId;
        this.uuid = uuid;
    }
}
