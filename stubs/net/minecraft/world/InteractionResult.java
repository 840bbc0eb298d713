// Stand-in for Minecraft's InteractionResult: only the members the mod calls.
package net.minecraft.world;

public enum InteractionResult {
    CONSUME, PASS, SUCCESS;

    public static InteractionResult sidedSuccess(boolean p0) { throw new UnsupportedOperationException("InteractionResult.sidedSuccess"); }
}
