// Stand-in of the game engine: SoundTypes.
package net.minecraft.core.sound;

public class SoundTypes {
    public static String getSoundById(int a) { return null; }
    public static void setSoundIds(String[] a) { }
}
