// Stand-in for Minecraft's FormattedText: text made of styled pieces, read by visiting them in order.
package net.minecraft.network.chat;

import java.util.Optional;

public interface FormattedText {
    /** Receives each piece with its resolved style; a present result stops the visit and is returned. */
    interface StyledContentConsumer<T> {
        Optional<T> accept(Style style, String text);
    }

    /** Visits the pieces, each piece's own style applied over parentStyle. */
    <T> Optional<T> visit(StyledContentConsumer<T> consumer, Style parentStyle);

    /** The plain text, all pieces joined. */
    default String getString() {
        StringBuilder out = new StringBuilder();
        visit((style, text) -> {
            out.append(text);
            return Optional.empty();
        }, Style.EMPTY);
        return out.toString();
    }

    static FormattedText of(String text) { return of(text, Style.EMPTY); }

    static FormattedText of(String text, Style style) {
        return new FormattedText() {
            @Override
            public <T> Optional<T> visit(StyledContentConsumer<T> consumer, Style parentStyle) {
                return consumer.accept(style.applyTo(parentStyle), text);
            }
        };
    }

    static FormattedText composite(FormattedText... parts) {
        return new FormattedText() {
            @Override
            public <T> Optional<T> visit(StyledContentConsumer<T> consumer, Style parentStyle) {
                for (FormattedText part : parts) {
                    Optional<T> result = part.visit(consumer, parentStyle);
                    if (result.isPresent()) return result;
                }
                return Optional.empty();
            }
        };
    }
}
