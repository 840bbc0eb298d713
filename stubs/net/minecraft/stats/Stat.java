// Stand-in for Minecraft's Stat: one statistic, a stat type's counter for one value (no counts are kept, so nothing is held).
package net.minecraft.stats;

public class Stat<T> {
}
