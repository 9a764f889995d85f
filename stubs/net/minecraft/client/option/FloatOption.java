// Stand-in of the game engine: FloatOption.
package net.minecraft.client.option;

public class FloatOption extends Option<Float> {
    public FloatOption(GameSettings a, String b, float c) {}
    protected GameSettings gameSettings;
    public void onUpdate() { }
}
