// Stand-in of the game engine: TextFieldElement.
package net.minecraft.client.gui;

public class TextFieldElement {
    public String getText() { return null; }
    public void setText(String a) { }
}
