// Stand-in for Minecraft's AdvancementType: only the members the mod calls.
package net.minecraft.advancements;

public enum AdvancementType {
    CHALLENGE, GOAL, TASK;
}
