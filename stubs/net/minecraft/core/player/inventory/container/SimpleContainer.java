// Stand-in of the game engine: SimpleContainer, a titled row of item slots.
package net.minecraft.core.player.inventory.container;

import net.minecraft.core.item.ItemStack;

public class SimpleContainer {
    public final String title;
    public final ItemStack[] items;

    public SimpleContainer(String title, int size) {
        this.title = title;
        items = new ItemStack[size];
    }
}
