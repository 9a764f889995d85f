// Stand-in of the game engine: SoundCategoryHelper.
package net.minecraft.client.sound;

import net.minecraft.client.option.GameSettings;
import net.minecraft.core.sound.SoundCategory;

public class SoundCategoryHelper {
    public static float getEffectiveVolume(SoundCategory a, GameSettings b) { return (float) 0; }
}
