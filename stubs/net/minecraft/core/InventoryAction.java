// Stand-in of the game engine: InventoryAction.
package net.minecraft.core;

public enum InventoryAction {
}
