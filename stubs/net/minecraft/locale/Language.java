// Stand-in for Minecraft's Language: the key -> text table that translatable components resolve through, English from the classpath.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.server.packs.resources.ClasspathResourceManager;
import net.minecraft.util.FormattedCharSequence;

public final class Language {
    private static final Language instance = loadDefault();
    private final Map<String, String> table;

    private Language(Map<String, String> table) {
        this.table = Map.copyOf(table);
    }

    public String getOrDefault(String key, String defaultValue) {
        return table.getOrDefault(key, defaultValue);
    }

    /** The text's pieces in order (left to right only), read when this is called. */
    public FormattedCharSequence getVisualOrder(FormattedText text) {
        // Pieces are captured now, and § codes in them reach the sink as plain characters;
        // Minecraft's default language visits the text lazily and applies those codes.
        List<Style> styles = new ArrayList<>();
        List<String> pieces = new ArrayList<>();
        text.visit((style, piece) -> {
            styles.add(style);
            pieces.add(piece);
            return Optional.empty();
        }, Style.EMPTY);
        return sink -> {
            for (int p = 0; p < pieces.size(); p++) {
                String piece = pieces.get(p);
                for (int i = 0; i < piece.length(); i += Character.charCount(piece.codePointAt(i))) {
                    if (!sink.accept(i, styles.get(p), piece.codePointAt(i))) return false;
                }
            }
            return true;
        };
    }

    public static Language getInstance() { return instance; }

    /** English (en_us), as every assets/<namespace>/lang/en_us.json on the classpath gives it. */
    private static Language loadDefault() {
        // Every namespace's en_us.json is merged here, while Minecraft's default language reads
        // only the minecraft one.
        Map<String, String> table = new HashMap<>();
        new ClasspathResourceManager("assets", List.of())
                .listResources("lang", file -> file.getPath().equals("lang/en_us.json"))
                .forEach((file, resource) -> {
                    try (Reader reader = resource.openAsReader()) {
                        table.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                });
        return new Language(table);
    }
}
