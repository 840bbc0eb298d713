// Stand-in for Minecraft's Language: only the members the mod calls.
package net.minecraft.locale;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public abstract class Language {
    protected Language() {}
    public FormattedCharSequence getVisualOrder(FormattedText p0) { throw new UnsupportedOperationException("Language.getVisualOrder"); }
    public static Language getInstance() { throw new UnsupportedOperationException("Language.getInstance"); }
}
