// Stand-in of the game engine: FireflyClusterMob, a swarm of fireflies of one colour.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class FireflyClusterMob extends Mob {
    public FireflyClusterMob(World world) { super(world); }

    public enum FireflyColor {
        GREEN, BLUE, ORANGE, RED;

        public int getId() { return ordinal(); }
    }
}
