// Stand-in of the game engine: IngameHud.
package net.minecraft.client.gui;

public class IngameHud {
    public float damageGuiPartialTime;
    public HeldItemTooltipElement heldItemTooltipElement;
    public void addChatMessage(String a) { }
}
