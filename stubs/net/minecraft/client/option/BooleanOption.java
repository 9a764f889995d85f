// Stand-in of the game engine: BooleanOption.
package net.minecraft.client.option;

public class BooleanOption extends Option<Boolean> {
    public boolean value;
}
