/*
 * Renders a two-legged mob through MobRenderer and adds the item held in its right hand. The model
 * is also kept as a BipedModel so its right arm part can be reached. renderAdditional moves the
 * matrix to that arm and passes third-person item drawing to the item's model from
 * ItemModelDispatcher.
 */
package net.minecraft.client.render.entity;

import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.model.BipedModel;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class BipedRenderer<T extends Mob> extends MobRenderer<T> {
    protected BipedModel modelBipedMain;

    public BipedRenderer(BipedModel model, float shadowSize) {
        super(model, shadowSize);
        this.modelBipedMain = model;
    }

    @Override
    protected void renderAdditional(T entity, float partialTicks) {
        ItemStack itemstack = entity.getHeldItem();

        if (itemstack != null) {
            // The push/pop pair keeps the arm transform from affecting later rendering.
            GL11.glPushMatrix();
            // 0.0625 is 1/16, the scale passed to the arm's transform.
            modelBipedMain.armRight.translateTo(0.0625F);

            ItemModelDispatcher.getInstance().getDispatch(itemstack.getItem()).renderItemThirdPerson(
                    Tessellator.instance,
                    renderDispatcher.itemRenderer,
                    entity,
                    itemstack,
                    true
            );

            GL11.glPopMatrix();
        }

    }
}
