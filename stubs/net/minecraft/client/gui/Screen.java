// Stand-in of the game engine: Screen, a GUI screen showing what it was opened for.
package net.minecraft.client.gui;

public class Screen {
    public final Object subject;

    public Screen() { this(null); }
    public Screen(Object subject) { this.subject = subject; }
}
