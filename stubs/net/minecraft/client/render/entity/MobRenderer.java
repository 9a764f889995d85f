// Stand-in of the game engine: MobRenderer, draws a mob's model at its place, then what the subclass adds.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.BipedModel;
import net.minecraft.core.entity.Mob;
import org.lwjgl.opengl.GL11;

public class MobRenderer<T extends Mob> {
    protected final BipedModel model;
    protected final float shadowSize;
    protected EntityRenderDispatcher renderDispatcher;

    public MobRenderer(BipedModel model, float shadowSize) {
        this.model = model;
        this.shadowSize = shadowSize;
    }

    public void render(T mob, double x, double y, double z, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);
        model.render(0.0625F);
        renderAdditional(mob, partialTicks);
        GL11.glPopMatrix();
    }

    protected void renderAdditional(T mob, float partialTicks) { }
}
