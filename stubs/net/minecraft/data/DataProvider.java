// Stand-in for Minecraft's DataProvider: only the members the mod calls.
package net.minecraft.data;

public interface DataProvider {
}
