// Stand-in of the game engine: PopupBuilder, gathers a popup's message, buttons and ways to close.
package net.minecraft.client.gui.popup;

import net.minecraft.client.gui.Screen;

import java.util.ArrayList;
import java.util.List;

public class PopupBuilder {
    private final Screen parent;
    private final int width;
    private final List<String> parts = new ArrayList<>();

    public PopupBuilder(Screen parent, int width) { this.parent = parent; this.width = width; }

    public PopupScreen build() { return new PopupScreen(parent, width, parts); }
    public PopupBuilder closeOnClickOut(int result) { parts.add("closeOnClickOut " + result); return this; }
    public PopupBuilder closeOnEnter(int result) { parts.add("closeOnEnter " + result); return this; }
    public PopupBuilder closeOnEsc(int result) { parts.add("closeOnEsc " + result); return this; }
    /**
     * This stub keeps only the key and labels; the results array is dropped.
     */
    public PopupBuilder withButtonGroup(String key, String[] labels, int[] results) { parts.add("buttons " + key + " " + String.join(",", labels)); return this; }
    /**
     * Height and maxLines are ignored in this stub.
     */
    public PopupBuilder withMessageBox(String key, int height, String message, int maxLines) { parts.add("message " + key + " " + message); return this; }
}
