// Stand-in of the game engine: TextFieldElement, an editable line of text.
package net.minecraft.client.gui;

public class TextFieldElement {
    private String text = "";

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
