// Stand-in for Minecraft's TranslatableContents: a language key with arguments, resolved through Language when read.
package net.minecraft.network.chat.contents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;

public class TranslatableContents implements ComponentContents {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");

    private final String key;
    private final String fallback;
    private final Object[] args;

    public TranslatableContents(String key, String fallback, Object[] args) {
        this.key = key;
        this.fallback = fallback;
        this.args = args;
    }

    public String getKey() { return key; }

    public Object[] getArgs() { return args; }

    @Override
    public <T> Optional<T> visit(FormattedText.StyledContentConsumer<T> consumer, Style style) {
        for (FormattedText part : decompose()) {
            Optional<T> result = part.visit(consumer, style);
            if (result.isPresent()) return result;
        }
        return Optional.empty();
    }

    /**
     * The translation (else the fallback, else the key) cut at its %s, %n$s and %% markers, each argument
     * put in its place; any other use of % makes the whole text come out as it stands.
     */
    private List<FormattedText> decompose() {
        // The parts are rebuilt on every visit, while Minecraft's TranslatableContents caches them
        // and rebuilds only when the Language instance changes; both give the same text.
        String format = Language.getInstance().getOrDefault(key, fallback != null ? fallback : key);
        List<FormattedText> parts = new ArrayList<>();
        Matcher m = FORMAT.matcher(format);
        int pos = 0;
        int implicit = 0;
        while (m.find(pos)) {
            String between = format.substring(pos, m.start());
            if (between.indexOf('%') >= 0) return List.of(FormattedText.of(format));
            if (!between.isEmpty()) parts.add(FormattedText.of(between));
            String conversion = m.group(2);
            if (conversion.equals("%") && m.group(1) == null) {
                parts.add(FormattedText.of("%"));
            } else if (conversion.equals("s")) {
                int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : implicit++;
                if (index < 0 || index >= args.length) return List.of(FormattedText.of(format));
                parts.add(argument(args[index]));
            } else {
                return List.of(FormattedText.of(format));
            }
            pos = m.end();
        }
        String rest = format.substring(pos);
        if (rest.indexOf('%') >= 0) return List.of(FormattedText.of(format));
        if (!rest.isEmpty()) parts.add(FormattedText.of(rest));
        return parts;
    }

    private static FormattedText argument(Object arg) {
        return arg instanceof Component c ? c : FormattedText.of(String.valueOf(arg));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslatableContents t && key.equals(t.key) && Objects.equals(fallback, t.fallback)
                && Arrays.equals(args, t.args);
    }

    @Override
    public int hashCode() { return Objects.hash(key, fallback, Arrays.hashCode(args)); }

    @Override
    public String toString() {
        return "translation{key='" + key + "'" + (fallback != null ? ", fallback='" + fallback + "'" : "")
                + ", args=" + Arrays.toString(args) + "}";
    }
}
