// Stand-in for Minecraft's InventoryScreen: its entity-drawing helpers hand the entity to its renderer (no 3D rendering).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.world.entity.LivingEntity;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class InventoryScreen {
    /** Draws the entity at (x, y) of the GUI, scaled and turned, through the entity render dispatcher. */
    public static void renderEntityInInventory(GuiGraphics graphics, float x, float y, float scale, Vector3f translation,
                                               Quaternionf pose, Quaternionf cameraOrientation, LivingEntity entity) {
        graphics.pose().pushPose();
        graphics.pose().translate(x, y, 50);
        graphics.pose().scale(scale, scale, -scale);
        graphics.pose().translate(translation.x, translation.y, translation.z);
        graphics.pose().mulPose(pose);
        Minecraft.getInstance().getEntityRenderDispatcher().render(entity, 0, 0, 0, 0, 1, graphics.pose(),
                graphics.bufferSource(), LightTexture.FULL_BRIGHT);
        graphics.pose().popPose();
    }

    /** The entity centred in the box from (x1, y1) to (x2, y2); it is not turned toward the mouse. */
    public static void renderEntityInInventoryFollowsAngle(GuiGraphics graphics, int x1, int y1, int x2, int y2,
                                                           int scale, float yOffset, float mouseX, float mouseY,
                                                           LivingEntity entity) {
        Vector3f translation = new Vector3f(0, entity.getBbHeight() / 2 + yOffset, 0);
        renderEntityInInventory(graphics, (x1 + x2) / 2f, (y1 + y2) / 2f, scale, translation, new Quaternionf(), null,
                entity);
    }
}
