/*
 * Loads the mod's settings from config/shieldfixes.json with Gson, creating that file with the
 * defaults when it is absent; I/O failures come out as UncheckedIOException.
 */
package lanvidor.shieldfixes.configs;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

public class ConfigSettings {

    public boolean shieldSounds = true;
    public float shieldSoundVolume = 1.0f;

    public static ConfigSettings load() {
        // A missing file is written with the defaults.
        Path path = Path.of("config", "shieldfixes.json");
        try {
            // Keys missing from an existing file keep their field defaults, and an existing file
            // is never rewritten.
            if(Files.exists(path)) return new Gson().fromJson(Files.readString(path), ConfigSettings.class);
            ConfigSettings defaults = new ConfigSettings();
            Files.createDirectories(path.getParent());
            Files.writeString(path, new Gson().toJson(defaults));
            return defaults;
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
