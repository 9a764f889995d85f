// Stand-in of the game engine: ItemRenderer.
package net.minecraft.client.render;

public class ItemRenderer {
}
