// Stand-in for Jade's IWailaClientRegistration: only the members the mod calls.
package snownee.jade.api;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import snownee.jade.api.callback.JadeBeforeRenderCallback;

public interface IWailaClientRegistration {
    void addBeforeRenderCallback(JadeBeforeRenderCallback p0);
    void registerBlockComponent(IBlockComponentProvider p0, Class<? extends Block> p1);
    void registerEntityComponent(IEntityComponentProvider p0, Class<? extends Entity> p1);
}
