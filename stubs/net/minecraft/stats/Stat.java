// Stand-in for Minecraft's Stat: one statistic, a stat type's counter for one value (no counts are kept).
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    public Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }
}
