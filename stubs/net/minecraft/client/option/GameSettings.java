// Stand-in of the game engine: GameSettings, the client's options, with one volume slider per sound category.
package net.minecraft.client.option;

import net.minecraft.client.Minecraft;
import net.minecraft.core.sound.SoundCategory;

import java.util.EnumMap;
import java.util.Map;

/**
 * Holds options at fixed defaults; unlike the game, which loads its saved options file, this stub
 * reads nothing from disk.
 */
public class GameSettings {
    public final Minecraft mc;
    public IntegerOption animations = new IntegerOption(this, "animations", 1);
    public IntegerOption mipmapLevels = new IntegerOption(this, "mipmapLevels", 0);
    public BooleanOption customAnimations = new BooleanOption(this, "customAnimations", true);
    public BooleanOption heldItemTooltips = new BooleanOption(this, "heldItemTooltips", true);
    public BooleanOption slimeParticles = new BooleanOption(this, "slimeParticles", true);
    public final Map<SoundCategory, VolumeOption> volumes = new EnumMap<>(SoundCategory.class);

    public GameSettings(Minecraft mc) {
        this.mc = mc;
        for (SoundCategory category : SoundCategory.values()) {
            volumes.put(category, new VolumeOption(this, "volume." + category.name().toLowerCase(), 1.0F, category));
        }
    }

    public String getDisplayString(Option<?> option) {
        Object value = option.get();
        if (value instanceof Float) return Math.round((Float) value * 100) + "%";
        if (value instanceof Boolean) return (Boolean) value ? "ON" : "OFF";
        return String.valueOf(value);
    }
}
