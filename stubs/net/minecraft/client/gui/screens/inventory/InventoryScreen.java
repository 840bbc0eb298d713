// Stand-in for Minecraft's InventoryScreen: its entity-drawing helpers, inert (no 3D rendering).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class InventoryScreen {
    public static void renderEntityInInventory(GuiGraphics p0, float p1, float p2, float p3, Vector3f p4, Quaternionf p5, Quaternionf p6, LivingEntity p7) {}
    public static void renderEntityInInventoryFollowsAngle(GuiGraphics p0, int p1, int p2, int p3, int p4, int p5, float p6, float p7, float p8, LivingEntity p9) {}
}
