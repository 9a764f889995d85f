// Stand-in of the game engine: SavedDataStorage.
package net.minecraft.core.world.saveddata;

public class SavedDataStorage {
    public SavedDataStorage(Object a) {}
}
