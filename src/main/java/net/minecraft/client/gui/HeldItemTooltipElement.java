/*
 * Draws a fading, centered label, either the held item's name or a string set from outside, such
 * as an option's name and value. Each update compares the held item id and selected slot against
 * the last ones seen and restarts the timer when either changes. render counts time down by
 * Time.delta while the game is unpaused, and during the last fadeTime of the timer it lowers the
 * alpha linearly.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.Option;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Time;

import static org.lwjgl.opengl.GL11.*;

public class HeldItemTooltipElement extends Gui
{

	private Minecraft mc;
	/**
	 * -1 means an empty hand; starting at 0 means the first update usually sets the label.
	 */
	private int lastItemID;
	private int lastSelectedItem;
	private String string;
	private int color;
	/**
	 * Time left for the label, in the units of Time.delta; negative hides it.
	 */
	private double time = 0.0D;

	private final double displayTime = 2.5D;
	private final double fadeTime = 0.5D;


	public HeldItemTooltipElement(Minecraft mc)
	{
		this.mc = mc;
	}

	public void updateAndRender(Minecraft mc, int width, int height, int screenPadding)
	{
		if(mc.gameSettings.heldItemTooltips.value)
		{
			ItemStack item = mc.thePlayer.getCurrentEquippedItem();
			int id = getItemID(item);
			int slot = mc.thePlayer.inventory.getCurrentItemIndex();

			// Only the item id and slot are compared, so a change in count or damage does not
			// refresh the label.
			if(id != this.lastItemID || slot != this.lastSelectedItem)
			{
				this.updateString(item);
				this.time = displayTime;
				this.lastItemID = id;
				this.lastSelectedItem = slot;
			}

		}

		// Rendering runs even when the setting is off, so text from setString still shows.
		this.render(mc, width, height, screenPadding);
	}

	public void updateAndRender(Minecraft mc, int x, int y)
	{
		if(mc.gameSettings.heldItemTooltips.value)
		{
			ItemStack item = mc.thePlayer.getCurrentEquippedItem();
			int id = getItemID(item);
			int slot = mc.thePlayer.inventory.getCurrentItemIndex();

			if(id != this.lastItemID || slot != this.lastSelectedItem)
			{
				this.updateString(item);
				this.time = displayTime;
				this.lastItemID = id;
				this.lastSelectedItem = slot;
			}

		}

		this.render(mc, x, y);
	}

	private void updateString(ItemStack item)
	{
		if(item == null)
		{
			// A null string hides the label; the color is left as it was.
			this.string = null;
			return;
		}

		this.string = item.getDisplayName();
		this.color = Colors.allChatColors[item.getDisplayColor()].getARGB();
	}

	public void setOptionNameAndValueString(Option<?> option)
	{
		this.setString(option.getDisplayStringName() + ": " + mc.gameSettings.getDisplayString(option));
	}

	public void setString(String string)
	{
		this.setString(string, 0xFFFFFF);
	}

	public void setString(String string, int color)
	{
		this.string = string;
		this.color = color;
		this.time = displayTime;
	}

	public void render(Minecraft mc, int width, int height, int screenPadding)
	{
		// Centers at half the width, 50 plus padding above the bottom: 320 by 240 with padding 0
		// gives (160, 190).
		this.render(mc, width/2, height-50-screenPadding);
	}

	public void render(Minecraft mc, int x, int y)
	{
		if(this.string == null) return;

		if(this.time < 0.0D) return;

		double alpha;

		if(this.time < this.fadeTime)
		{
			// With 0.25 left, alpha is 0.5, giving 127.
			alpha = this.time/this.fadeTime;
		}
		else
		{
			alpha = 1.0D;
		}

		// Decremented after alpha is computed, and skipped while paused, which freezes the label.
		if(!mc.isGamePaused) this.time -= Time.delta;

		int alphaValue = (int)(alpha*255.0D);

		if(alphaValue < 1) return;

		// Keeps the color's RGB and replaces its top byte with the fade alpha.
		int rgb = (this.color&0x00FFFFFF)|(alphaValue<<24);

		// Blending is turned on only for partly transparent text.
		if(alphaValue < 0xFF)
		{
			glEnable(GL_BLEND);
			glDisable(GL_ALPHA_TEST);
			glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
		}

		mc.font.drawStringWithShadow(this.string, x-(mc.font.getStringWidth(this.string)/2), y, rgb);

		// Blend and alpha test are reset after every draw, even when they were not changed above.
		glDisable(GL_BLEND);
		glEnable(GL_ALPHA_TEST);
	}


	private int getItemID(ItemStack stack)
	{
		if(stack == null) return -1;

		return stack.getItem().id;
	}
}
