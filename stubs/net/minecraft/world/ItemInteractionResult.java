// Stand-in for Minecraft's ItemInteractionResult: only the members the mod calls.
package net.minecraft.world;

public enum ItemInteractionResult {
    PASS_TO_DEFAULT_BLOCK_INTERACTION, SKIP_DEFAULT_BLOCK_INTERACTION;
}
