// Stand-in for Minecraft's AdvancementType: the frame of an advancement's icon.
package net.minecraft.advancements;

import java.util.Locale;

public enum AdvancementType {
    CHALLENGE, GOAL, TASK;

    public String getSerializedName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
