// Stand-in for Minecraft's ServerLevelAccessor: only the members the mod calls.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
