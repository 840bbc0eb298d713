// Stand-in for Minecraft's MutableComponent: only the members the mod calls.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public abstract class MutableComponent implements Component {
    protected MutableComponent() {}
    public MutableComponent append(Component p0) { throw new UnsupportedOperationException("MutableComponent.append"); }
    public MutableComponent append(String p0) { throw new UnsupportedOperationException("MutableComponent.append"); }
    public MutableComponent withColor(int p0) { throw new UnsupportedOperationException("MutableComponent.withColor"); }
    public MutableComponent withStyle(ChatFormatting p0) { throw new UnsupportedOperationException("MutableComponent.withStyle"); }
}
