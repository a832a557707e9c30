package lanvidor.shieldfixes.configs;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

public class ConfigSettings {

    public boolean shieldSounds = true;
    public float shieldSoundVolume = 1.0f;

    public static ConfigSettings load() {
        // Read from config/shieldfixes.json in the game directory. Keys missing from the file keep their defaults.
        Path path = Path.of("config", "shieldfixes.json");
        Gson gson = new Gson();
        try {
            if(Files.exists(path)) {
                try(Reader reader = Files.newBufferedReader(path)) {
                    return gson.fromJson(reader, ConfigSettings.class);
                }
            }
            ConfigSettings defaults = new ConfigSettings();
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(defaults));
            return defaults;
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
