// Stand-in of the game engine: ItemRenderer, draws items (the item models draw themselves through it).
package net.minecraft.client.render;

public class ItemRenderer {
}
