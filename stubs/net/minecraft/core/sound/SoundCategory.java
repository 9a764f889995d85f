// Stand-in of the game engine: SoundCategory.
package net.minecraft.core.sound;

public enum SoundCategory {
    GUI_SOUNDS;
    public String changedSound;
}
