// Stand-in for Minecraft's FormattedCharSequence: only the members the mod calls.
package net.minecraft.util;

public interface FormattedCharSequence {
}
