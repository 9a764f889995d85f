// Stand-in of the game engine: SoundCategoryHelper, a category's volume times the master volume.
package net.minecraft.client.sound;

import net.minecraft.client.option.GameSettings;
import net.minecraft.core.sound.SoundCategory;

public class SoundCategoryHelper {
    public static float getEffectiveVolume(SoundCategory category, GameSettings settings) {
        float master = settings.volumes.get(SoundCategory.MASTER).value;
        return category == SoundCategory.MASTER ? master : master * settings.volumes.get(category).value;
    }
}
