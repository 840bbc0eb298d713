// Stand-in for JEI's ITooltipBuilder: only the members the mod calls.
package mezz.jei.api.gui.builder;

import net.minecraft.network.chat.FormattedText;

public interface ITooltipBuilder {
    void add(FormattedText p0);
}
