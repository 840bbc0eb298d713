// Stand-in for NeoForge's EventHooks: the game's checks that mods may hook (no mod hooks them here).
package net.neoforged.neoforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class EventHooks {
    /** Whether the entity may change blocks: the level's mob griefing rule. */
    public static boolean canEntityGrief(Level level, Entity entity) {
        return level.getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING);
    }
}
