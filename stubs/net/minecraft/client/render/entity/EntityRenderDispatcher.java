// Stand-in of the game engine: EntityRenderDispatcher.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.ItemRenderer;

public class EntityRenderDispatcher {
    public ItemRenderer itemRenderer;
}
