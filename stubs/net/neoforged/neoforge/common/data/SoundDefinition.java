// Stand-in for NeoForge's SoundDefinition: one entry of sounds.json (its sounds and subtitle).
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SoundDefinition {
    private final List<Sound> sounds = new ArrayList<>();
    private String subtitle;

    SoundDefinition() {}

    public SoundDefinition subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public SoundDefinition with(SoundDefinition.Sound... sounds) {
        this.sounds.addAll(List.of(sounds));
        return this;
    }

    JsonObject toJson() {
        JsonArray list = new JsonArray();
        for (Sound sound : sounds) {
            JsonObject s = new JsonObject();
            s.addProperty("name", sound.name);
            s.addProperty("type", sound.type.name().toLowerCase(Locale.ROOT));
            list.add(s);
        }
        JsonObject json = new JsonObject();
        json.add("sounds", list);
        if (subtitle != null) {
            json.addProperty("subtitle", subtitle);
        }
        return json;
    }

    public static class Sound {
        private final String name;
        private final SoundType type;

        Sound(String name, SoundType type) {
            this.name = name;
            this.type = type;
        }
    }

    /** EVENT: the name is another sound event, whose sounds are played. */
    public enum SoundType {
        /**
         * This stub has only EVENT, while NeoForge's enum also has SOUND, where the name is a
         * sound file.
         */
        EVENT;
    }
}
