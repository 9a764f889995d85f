// Stand-in of the game engine: EntityDispatcher, which creates a mob by its type id (stand-in kinds 1 and 2).
package net.minecraft.core.entity;

import java.util.Map;
import java.util.function.Function;
import net.minecraft.core.entity.animal.FireflyClusterMob;
import net.minecraft.core.world.World;

public class EntityDispatcher {
    private static final Map<Integer, Function<World, Entity>> types = Map.of(1, Mob::new, 2, FireflyClusterMob::new);

    public static Entity createEntity(int type, World world) {
        Function<World, Entity> factory = types.get(type);
        return factory == null ? null : factory.apply(world);
    }
}
