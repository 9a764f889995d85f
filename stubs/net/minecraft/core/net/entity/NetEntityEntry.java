// Stand-in of the game engine: NetEntityEntry, how one kind of non-mob entity is made from a spawn packet.
package net.minecraft.core.net.entity;

import java.util.function.Function;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class NetEntityEntry {
    private final Function<World, Entity> factory;

    public NetEntityEntry(Function<World, Entity> factory) { this.factory = factory; }

    public Entity getEntity(World world, double x, double y, double z, int meta, boolean hasVelocity, double xd, double yd, double zd, Entity owner) {
        Entity entity = factory.apply(world);
        entity.setPos(x, y, z);
        return entity;
    }
}
