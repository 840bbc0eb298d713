// Stand-in for Minecraft's StatType: only the members the mod calls.
package net.minecraft.stats;

public class StatType<T> {
    public StatType() {}
    public Stat<T> get(T p0) { throw new UnsupportedOperationException("StatType.get"); }
}
