// Stand-in for Minecraft's LevelRenderer: one frame of the client level through the registered renderers; vertices are swallowed.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public class LevelRenderer {
    private static final VertexConsumer SWALLOW = new VertexConsumer() {
    };
    private final Minecraft minecraft;

    public LevelRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * Host: draws a frame from the player's eyes: each entity but the player through its renderer, then each block
     * entity through its renderer. Returns the render types asked for, in order.
     */
    public List<RenderType> renderLevel(float partialTick) {
        ClientLevel level = minecraft.level;
        Vec3 camera = minecraft.player.getEyePosition();
        List<RenderType> asked = new ArrayList<>();
        MultiBufferSource buffers = type -> {
            asked.add(type);
            return SWALLOW;
        };
        PoseStack poseStack = new PoseStack();
        for (Entity entity : level.entitiesForRendering()) {
            if (entity == minecraft.player) continue;
            minecraft.getEntityRenderDispatcher().render(entity, entity.getX() - camera.x, entity.getY() - camera.y,
                    entity.getZ() - camera.z, Mth.lerp(partialTick, entity.yRotO, entity.getYRot()), partialTick,
                    poseStack, buffers, getLightColor(level, entity.blockPosition()));
        }
        for (BlockEntity blockEntity : level.blockEntities()) {
            minecraft.getBlockEntityRenderDispatcher().render(blockEntity, partialTick, poseStack, buffers, camera,
                    getLightColor(level, blockEntity.getBlockPos()));
        }
        return asked;
    }

    public static int getLightColor(ClientLevel level, BlockPos pos) {
        return LightTexture.pack(level.getBrightness(LightLayer.BLOCK, pos), level.getBrightness(LightLayer.SKY, pos));
    }
}
