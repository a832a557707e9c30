package lanvidor.shieldfixes;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.junit.Test;

import lanvidor.shieldfixes.util.Localization;

public class ShieldFixesTest {

    static final Path CONFIG = Path.of("config", "shieldfixes.json");

    @Test
    public void startWritesDefaultsThenReadsTheSettingsFile() throws Exception {
        Files.deleteIfExists(CONFIG);
        class_310 client = new class_310();
        new ShieldFixes().onInitialize();
        assertSame(client, ShieldFixes.mc);
        assertTrue(ShieldFixes.config.shieldSounds);
        assertEquals(1.0f, ShieldFixes.config.shieldSoundVolume, 0);
        assertTrue(Files.readString(CONFIG).contains("\"shieldSoundVolume\":1.0"));

        Files.writeString(CONFIG, "{\"shieldSounds\":false,\"shieldSoundVolume\":0.5}");
        new ShieldFixes().onInitialize();
        assertFalse(ShieldFixes.config.shieldSounds);
        assertEquals(0.5f, ShieldFixes.config.shieldSoundVolume, 0);
    }

    @Test
    public void localizedCarriesTheModKeyAndArguments() {
        class_2561 text = Localization.localized("config", "volume", 50);
        assertEquals("config.shieldfixes.volume", text.key());
        assertArrayEquals(new Object[] {50}, text.args());
    }
}
