// Stand-in of the game engine: IVehicle.
package net.minecraft.core.world;

public interface IVehicle {
}
