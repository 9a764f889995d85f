// Stand-in of the game engine: NetEntityHandler, the non-mob entity kinds by type id (stand-in kinds: 10 a vehicle, 60 a projectile).
package net.minecraft.core.net.entity;

import java.util.Map;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.projectile.Projectile;

public class NetEntityHandler {
    private static final Map<Integer, NetEntityEntry> types = Map.of(10, new NetEntityEntry(Entity::new), 60, new NetEntityEntry(Projectile::new));

    public static NetEntityEntry getTypeEntry(int type) { return types.get(type); }
    public static boolean hasType(int type) { return types.containsKey(type); }
}
