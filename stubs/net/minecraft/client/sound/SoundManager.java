// Stand-in of the game engine: SoundManager, which plays sounds through the SoundSystem, remembers them and takes the volumes set.
package net.minecraft.client.sound;

import net.minecraft.client.Minecraft;
import net.minecraft.core.sound.SoundCategory;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SoundManager {
    private final Minecraft mc;
    public final List<String> played = new ArrayList<>();
    /** Each category's effective volume as of the last updateOptions. */
    public final Map<SoundCategory, Float> volumes = new EnumMap<>(SoundCategory.class);
    public int ticks;

    public SoundManager(Minecraft mc) { this.mc = mc; }

    public void playSoundAt(String sound, SoundCategory category, float x, float y, float z, float volume, float pitch) {
        played.add(sound + " " + category + " " + x + " " + y + " " + z);
    }

    public void playSoundWithID(String sound, SoundCategory category, float volume, float pitch, String sourceName) {
        played.add(sound + " " + category + " " + sourceName);
        SoundEngine.getSoundSystem().play(sourceName, sound, volume * SoundCategoryHelper.getEffectiveVolume(category, mc.gameSettings));
    }

    public void tick() { ticks++; }

    public void updateOptions() {
        for (SoundCategory category : SoundCategory.values()) volumes.put(category, SoundCategoryHelper.getEffectiveVolume(category, mc.gameSettings));
    }
}
