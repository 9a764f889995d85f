// Stand-in of the game engine: BooleanOption.
package net.minecraft.client.option;

public class BooleanOption extends Option<Boolean> {
    public boolean value;

    public BooleanOption(GameSettings gameSettings, String name, boolean value) {
        super(gameSettings, name);
        this.value = value;
    }

    @Override
    public Boolean get() { return value; }
}
