// Stand-in of the game engine: EnumBlockSoundEffectType.
package net.minecraft.core.enums;

public enum EnumBlockSoundEffectType {
    DIG;
}
