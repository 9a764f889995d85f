// Stand-in of the game engine: SkinVariantList.
package net.minecraft.client.render.skin;

import java.util.List;

public class SkinVariantList {
    public void refresh(List<Throwable> a) { }
}
