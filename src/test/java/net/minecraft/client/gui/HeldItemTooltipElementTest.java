package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.render.Font;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.item.*;
import net.minecraft.core.util.helper.Time;
import net.minecraft.core.world.World;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class HeldItemTooltipElementTest {
    final Minecraft mc = Minecraft.getMinecraft(null);

    /** Renders the HUD for one frame and gives what the font drew in it. */
    List<String> frame() {
        mc.font.drawn.clear();
        mc.ingameHud.render(320, 240);
        return List.copyOf(mc.font.drawn);
    }

    static List<String> label(String text, int x, int alpha, Item item) {
        return List.of(String.format("%s %d 190 %02X%06X", text, x, alpha, Colors.allChatColors[item.displayColor].getARGB() & 0xFFFFFF));
    }

    @Test
    void theHeldItemsNameShowsCentredInItsColourFadesOutFreezesWhilePausedAndOutsideStringsShowAlike() {
        Minecraft.createGLContext();
        mc.font = new Font(mc, mc.gameSettings, mc.textureManager);
        mc.thePlayer = new LocalPlayer(mc, new World(0, 0), mc.session, 0);
        mc.thePlayer.inventory.mainInventory[0] = new ItemStack(Items.DYE.id, 1, 0);
        mc.thePlayer.inventory.mainInventory[1] = new ItemStack(Items.LABEL.id, 1, 0);
        mc.isGamePaused = false;
        Time.delta = 0.75;
        // 2.5 s shown, the last 0.5 s fading; "dye" is 18 pixels wide, centred at 160, 50 above the bottom.
        for (int i = 0; i < 3; i++) assertEquals(label("dye", 151, 0xFF, Items.DYE), frame());
        mc.isGamePaused = true;
        assertEquals(label("dye", 151, 0x7F, Items.DYE), frame());
        assertEquals(label("dye", 151, 0x7F, Items.DYE), frame(), "paused: frozen");
        mc.isGamePaused = false;
        assertEquals(label("dye", 151, 0x7F, Items.DYE), frame());
        assertEquals(List.of(), frame());
        // Another slot restarts the label; an empty one hides it.
        mc.thePlayer.inventory.currentItem = 1;
        assertEquals(label("label", 145, 0xFF, Items.LABEL), frame());
        mc.thePlayer.inventory.currentItem = 2;
        assertEquals(List.of(), frame());
        // A string set from outside shows the same way, even with the option off.
        mc.gameSettings.heldItemTooltips.value = false;
        mc.ingameHud.heldItemTooltipElement.setString("Volume: 50%", 0x55FF55);
        assertEquals(List.of("Volume: 50% 127 190 FF55FF55"), frame());
        mc.ingameHud.heldItemTooltipElement.setOptionNameAndValueString(mc.gameSettings.heldItemTooltips);
        String option = "heldItemTooltips: OFF";
        assertEquals(List.of(option + " " + (160 - option.length() * 3) + " 190 FFFFFFFF"), frame());
        mc.gameSettings.heldItemTooltips.value = true;
    }
}
