// Stand-in of the game engine: SoundEngine.
package net.minecraft.client.sound;

import paulscode.sound.SoundSystem;

public class SoundEngine {
    public static SoundSystem getSoundSystem() { return null; }
}
