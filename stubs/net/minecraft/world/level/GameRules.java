// Stand-in for Minecraft's GameRules: the boolean rules a level holds (only mob griefing is named; vanilla default on).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final Key RULE_MOBGRIEFING = new Key("mobGriefing", true);

    private final Map<Key, Boolean> values = new HashMap<>();

    public boolean getBoolean(Key key) {
        return values.getOrDefault(key, key.defaultValue());
    }

    /** Host: sets a rule, as /gamerule does. */
    public void set(Key key, boolean value) {
        values.put(key, value);
    }

    public record Key(String id, boolean defaultValue) {}
}
