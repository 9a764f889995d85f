// Stand-in of the game engine: SoundEngine, which owns the one SoundSystem.
package net.minecraft.client.sound;

import paulscode.sound.SoundSystem;

public class SoundEngine {
    private static final SoundSystem SOUND_SYSTEM = new SoundSystem();

    public static SoundSystem getSoundSystem() { return SOUND_SYSTEM; }
}
