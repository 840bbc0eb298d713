// Stand-in for Minecraft's InteractionResult: only the members the mod calls.
package net.minecraft.world;

public enum InteractionResult {
    CONSUME, PASS, SUCCESS;
}
