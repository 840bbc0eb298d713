// Stand-in for Minecraft's AdvancementHolder: only the members the mod calls.
package net.minecraft.advancements;

public class AdvancementHolder {
    public AdvancementHolder() {}
}
