// Stand-in of the game engine: DamageType.
package net.minecraft.core.util.helper;

public class DamageType {
}
