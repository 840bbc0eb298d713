// Stand-in for Minecraft's Minecraft: only the members the mod calls.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    public ClientLevel level;
    public Font font;
    public HitResult hitResult;
    public LocalPlayer player;
    public Screen screen;
    public Minecraft() {}
    public BlockRenderDispatcher getBlockRenderer() { throw new UnsupportedOperationException("Minecraft.getBlockRenderer"); }
    public EntityRenderDispatcher getEntityRenderDispatcher() { throw new UnsupportedOperationException("Minecraft.getEntityRenderDispatcher"); }
    public ResourceManager getResourceManager() { throw new UnsupportedOperationException("Minecraft.getResourceManager"); }
    public static Minecraft getInstance() { throw new UnsupportedOperationException("Minecraft.getInstance"); }
    public void setScreen(Screen p0) { throw new UnsupportedOperationException("Minecraft.setScreen"); }
}
