// Stand-in of the game engine: PopupBuilder.
package net.minecraft.client.gui.popup;

import net.minecraft.client.gui.Screen;

public class PopupBuilder {
    public PopupBuilder(Screen a, int b) {}
    public PopupScreen build() { return null; }
    public PopupBuilder closeOnClickOut(int a) { return this; }
    public PopupBuilder closeOnEnter(int a) { return this; }
    public PopupBuilder closeOnEsc(int a) { return this; }
    public PopupBuilder withButtonGroup(String a, String[] b, int[] c) { return this; }
    public PopupBuilder withMessageBox(String a, int b, String c, int d) { return this; }
}
