// Stand-in of the game engine: FireflyClusterMob.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;

public class FireflyClusterMob extends Mob {
    public static enum FireflyColor {
        BLUE, GREEN, ORANGE, RED;
        public int getId() { return 0; }
    }
}
