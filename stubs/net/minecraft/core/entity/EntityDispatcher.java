// Stand-in of the game engine: EntityDispatcher.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class EntityDispatcher {
    public static Entity createEntity(int a, World b) { return null; }
}
