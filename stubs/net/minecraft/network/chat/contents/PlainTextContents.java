// Stand-in for Minecraft's PlainTextContents: a literal text.
package net.minecraft.network.chat.contents;

import java.util.Optional;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;

/**
 * A record here; Minecraft's PlainTextContents is an interface.
 */
public record PlainTextContents(String text) implements ComponentContents {
    @Override
    public <T> Optional<T> visit(FormattedText.StyledContentConsumer<T> consumer, Style style) {
        return consumer.accept(style, text);
    }

    @Override
    public String toString() { return "literal{" + text + "}"; }
}
