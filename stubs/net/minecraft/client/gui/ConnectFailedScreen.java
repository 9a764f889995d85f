// Stand-in of the game engine: ConnectFailedScreen, showing why the connection ended.
package net.minecraft.client.gui;

public class ConnectFailedScreen extends Screen {
    public final String title, reason;
    public final Object[] args;

    public ConnectFailedScreen(String title, String reason, Object[] args) {
        super(reason);
        this.title = title;
        this.reason = reason;
        this.args = args;
    }
}
