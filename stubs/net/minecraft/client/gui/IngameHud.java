// Stand-in of the game engine: IngameHud, the chat log, the breaking progress and the held-item tooltip.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import java.util.ArrayList;
import java.util.List;

public class IngameHud {
    private final Minecraft mc;
    public float damageGuiPartialTime;
    public HeldItemTooltipElement heldItemTooltipElement;
    public final List<String> chatLog = new ArrayList<>();

    public IngameHud(Minecraft mc) {
        this.mc = mc;
        heldItemTooltipElement = new HeldItemTooltipElement(mc);
    }

    public void addChatMessage(String message) { chatLog.add(message); }

    /** Draws the HUD's parts for one frame. */
    public void render(int width, int height) {
        heldItemTooltipElement.updateAndRender(mc, width, height, 0);
    }
}
