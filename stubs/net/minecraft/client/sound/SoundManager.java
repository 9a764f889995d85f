// Stand-in of the game engine: SoundManager, which plays sounds through the SoundSystem and remembers them.
package net.minecraft.client.sound;

import net.minecraft.client.Minecraft;
import net.minecraft.core.sound.SoundCategory;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
    private final Minecraft mc;
    public final List<String> played = new ArrayList<>();
    public int ticks;
    public int optionUpdates;

    public SoundManager(Minecraft mc) { this.mc = mc; }

    public void playSoundAt(String sound, SoundCategory category, float x, float y, float z, float volume, float pitch) {
        played.add(sound + " " + category + " " + x + " " + y + " " + z);
    }

    public void playSoundWithID(String sound, SoundCategory category, float volume, float pitch, String sourceName) {
        played.add(sound + " " + category + " " + sourceName);
        SoundEngine.getSoundSystem().play(sourceName, volume * SoundCategoryHelper.getEffectiveVolume(category, mc.gameSettings));
    }

    public void tick() { ticks++; }
    public void updateOptions() { optionUpdates++; }
}
