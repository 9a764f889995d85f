// Stand-in of the game engine: FloatOption, a slider value from 0 to 1.
package net.minecraft.client.option;

public class FloatOption extends Option<Float> {
    public float value;

    public FloatOption(GameSettings gameSettings, String name, float value) {
        super(gameSettings, name);
        this.value = value;
    }

    @Override
    public Float get() { return value; }

    /** Sets the value as the options screen's slider does, then reports the change. */
    public void set(float value) {
        this.value = value;
        onUpdate();
    }
}
