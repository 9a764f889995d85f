// Stand-in of the game engine: GameRules.
package net.minecraft.core.data.gamerule;

public class GameRules {
    public void setValues(GameRules a) { }
}
