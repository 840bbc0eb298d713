// Stand-in for Minecraft's EntityDataAccessor: the id of a synched value within its class chain, and its serializer.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
