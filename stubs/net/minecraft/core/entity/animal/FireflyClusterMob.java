// Stand-in of the game engine: FireflyClusterMob.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class FireflyClusterMob extends Mob {
    public FireflyClusterMob(World world) { super(world); }
    public static enum FireflyColor {
        BLUE, GREEN, ORANGE, RED;
        public int getId() { return 0; }
    }
}
