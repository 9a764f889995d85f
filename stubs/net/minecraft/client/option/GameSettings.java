// Stand-in of the game engine: GameSettings.
package net.minecraft.client.option;

import net.minecraft.client.Minecraft;

public class GameSettings {
    public IntegerOption animations, mipmapLevels;
    public BooleanOption customAnimations;
    public BooleanOption heldItemTooltips;
    public Minecraft mc;
    public BooleanOption slimeParticles;
    public String getDisplayString(Option<?> a) { return null; }
}
