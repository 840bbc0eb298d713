// Stand-in for Jade on the client: finds the @WailaPlugin classes, lets them register, and builds the box for what the player looks at.
package snownee.jade.host;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.fml.ModLoader;
import snownee.jade.api.Accessor;
import snownee.jade.api.BlockAccessor;
import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.callback.JadeBeforeRenderCallback;
import snownee.jade.api.config.IPluginConfig;

/**
 * Providers run in the order they were registered and are never looked up by getUid, whereas Jade
 * orders them by priority and lets the player turn each one off by its uid.
 */
public final class JadeHost implements IWailaClientRegistration {
    private final Map<IBlockComponentProvider, Class<?>> blockProviders = new LinkedHashMap<>();
    private final Map<IEntityComponentProvider, Class<?>> entityProviders = new LinkedHashMap<>();
    private final List<JadeBeforeRenderCallback> beforeRender = new ArrayList<>();

    private JadeHost() {
    }

    /** Jade starts: each plugin is made and registers its client part. */
    public static JadeHost start() {
        JadeHost jade = new JadeHost();
        for (Class<?> type : ModLoader.annotatedClasses(WailaPlugin.class)) {
            try {
                IWailaPlugin plugin = (IWailaPlugin) type.getConstructor().newInstance();
                plugin.registerClient(jade);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot construct Jade plugin " + type.getName(), e);
            }
        }
        return jade;
    }

    /**
     * One frame: the lines the providers give for the client's hit result (a block in the client's level, or the hit
     * entity), drawn unless a before-render callback cancels; null when nothing is targeted, no provider speaks or
     * the box is cancelled.
     */
    public List<Component> render(GuiGraphics graphics) {
        Minecraft mc = Minecraft.getInstance();
        List<Component> lines = new ArrayList<>();
        ITooltip tooltip = new ITooltip() {
            @Override
            public void add(Component line) {
                lines.add(line);
            }
        };
        // The config handed to providers is empty here, unlike Jade's, which answers the player's
        // plugin settings.
        IPluginConfig config = new IPluginConfig() {
        };
        Accessor<?> accessor;
        if (mc.hitResult instanceof BlockHitResult hit && hit.getType() == HitResult.Type.BLOCK) {
            Block block = mc.level.getBlockState(hit.getBlockPos()).getBlock();
            BlockEntity blockEntity = mc.level.getBlockEntity(hit.getBlockPos());
            BlockAccessor blockAccessor = new BlockAccessor() {
                @Override
                public BlockEntity getBlockEntity() {
                    return blockEntity;
                }
            };
            blockProviders.forEach((provider, target) -> {
                if (target.isInstance(block)) provider.appendTooltip(tooltip, blockAccessor, config);
            });
            accessor = blockAccessor;
        } else if (mc.hitResult instanceof EntityHitResult hit) {
            Entity entity = hit.getEntity();
            EntityAccessor entityAccessor = new EntityAccessor() {
                @Override
                public Entity getEntity() {
                    return entity;
                }
            };
            entityProviders.forEach((provider, target) -> {
                if (target.isInstance(entity)) provider.appendTooltip(tooltip, entityAccessor, config);
            });
            accessor = entityAccessor;
        } else {
            return null;
        }
        if (lines.isEmpty()) {
            return null;
        }
        // The box is always 120 wide under the top centre of the screen, where Jade sizes and
        // places it by its text and theme.
        Rect2i box = new Rect2i(graphics.guiWidth() / 2 - 60, 4, 120, 4 + lines.size() * mc.font.lineHeight);
        for (JadeBeforeRenderCallback callback : beforeRender) {
            // The callback gets the plain list of lines as its first argument, where Jade passes
            // its own tooltip renderer.
            if (callback.beforeRender(lines, box, graphics, accessor)) {
                return null;
            }
        }
        for (int i = 0; i < lines.size(); i++) {
            graphics.drawString(mc.font, lines.get(i), graphics.guiWidth() / 2 - 58, 6 + i * mc.font.lineHeight, 0xFFFFFFFF, true);
        }
        return lines;
    }

    @Override
    public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> target) {
        blockProviders.put(provider, target);
    }

    @Override
    public void registerEntityComponent(IEntityComponentProvider provider, Class<? extends Entity> target) {
        entityProviders.put(provider, target);
    }

    @Override
    public void addBeforeRenderCallback(JadeBeforeRenderCallback callback) {
        beforeRender.add(callback);
    }
}
