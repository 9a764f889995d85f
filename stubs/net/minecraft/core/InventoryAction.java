// Stand-in of the game engine: InventoryAction, what a click in a menu does.
package net.minecraft.core;

public enum InventoryAction {
    CLICK_LEFT, CLICK_RIGHT
}
