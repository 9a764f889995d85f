// Stand-in of the game engine: GameRules, named rule values.
package net.minecraft.core.data.gamerule;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GameRules implements Serializable {
    public final Map<String, String> values = new HashMap<>();

    public void setValues(GameRules rules) { values.putAll(rules.values); }
}
