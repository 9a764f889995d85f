// Stand-in of the game engine: EntityRenderDispatcher, the renderer for each kind of mob and the item renderer.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.ItemRenderer;
import net.minecraft.core.entity.Mob;

import java.util.HashMap;
import java.util.Map;

public class EntityRenderDispatcher {
    public ItemRenderer itemRenderer = new ItemRenderer();
    private final Map<Class<?>, MobRenderer<?>> renderers = new HashMap<>();

    public void addRenderer(Class<? extends Mob> type, MobRenderer<?> renderer) {
        renderer.renderDispatcher = this;
        renderers.put(type, renderer);
    }

    /** Draws the mob with the renderer of its class (or the nearest superclass that has one). */
    @SuppressWarnings("unchecked")
    public <T extends Mob> void renderEntity(T mob, double x, double y, double z, float partialTicks) {
        for (Class<?> c = mob.getClass(); c != null; c = c.getSuperclass()) {
            MobRenderer<T> renderer = (MobRenderer<T>) renderers.get(c);
            if (renderer != null) { renderer.render(mob, x, y, z, partialTicks); return; }
        }
    }
}
