// Stand-in of the game engine: SoundCategory, each with the sample played when its volume changes.
package net.minecraft.core.sound;

public enum SoundCategory {
    MASTER("random.click"), MUSIC("random.orb"), WORLD_SOUNDS("random.pop"), ENTITY_SOUNDS("mob.cow"), GUI_SOUNDS("random.click");

    public String changedSound;

    SoundCategory(String changedSound) { this.changedSound = changedSound; }
}
