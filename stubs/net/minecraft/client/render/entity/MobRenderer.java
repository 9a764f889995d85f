// Stand-in of the game engine: MobRenderer.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.BipedModel;
import net.minecraft.core.entity.Mob;

public class MobRenderer<T extends Mob> {
    public MobRenderer(BipedModel a, float b) {}
    protected EntityRenderDispatcher renderDispatcher;
    protected void renderAdditional(T a, float b) { }
}
