// Stand-in of the game engine: IntegerOption.
package net.minecraft.client.option;

public class IntegerOption extends Option<Integer> {
    public int value;
}
