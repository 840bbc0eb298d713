// Stand-in for Minecraft's DifficultyInstance: only the members the mod calls.
package net.minecraft.world;

public class DifficultyInstance {
    public DifficultyInstance() {}
}
