// Stand-in for Jade's IComponentProvider: only the members the mod calls.
package snownee.jade.api;

import snownee.jade.api.config.IPluginConfig;

public interface IComponentProvider<T extends Accessor<?>> extends IJadeProvider {
    void appendTooltip(ITooltip p0, T p1, IPluginConfig p2);
}
