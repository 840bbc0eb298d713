// Stand-in for Minecraft's SyncedDataHolder: only the members the mod calls.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
}
