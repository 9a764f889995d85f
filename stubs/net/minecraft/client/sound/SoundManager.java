// Stand-in of the game engine: SoundManager.
package net.minecraft.client.sound;

import net.minecraft.core.sound.SoundCategory;

public class SoundManager {
    public void playSoundAt(String a, SoundCategory b, float c, float d, float e, float f, float g) { }
    public void playSoundWithID(String a, SoundCategory b, float c, float d, String e) { }
    public void tick() { }
    public void updateOptions() { }
}
