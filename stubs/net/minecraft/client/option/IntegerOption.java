// Stand-in of the game engine: IntegerOption.
package net.minecraft.client.option;

public class IntegerOption extends Option<Integer> {
    public int value;

    public IntegerOption(GameSettings gameSettings, String name, int value) {
        super(gameSettings, name);
        this.value = value;
    }

    @Override
    public Integer get() { return value; }
}
