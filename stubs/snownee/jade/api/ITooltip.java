// Stand-in for Jade's ITooltip: only the members the mod calls.
package snownee.jade.api;

import net.minecraft.network.chat.Component;

public interface ITooltip {
    void add(Component p0);
}
