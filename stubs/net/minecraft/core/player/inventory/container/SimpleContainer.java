// Stand-in of the game engine: SimpleContainer.
package net.minecraft.core.player.inventory.container;

public class SimpleContainer {
    public SimpleContainer(String a, int b) {}
}
