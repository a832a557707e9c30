/*
 * Runs the mod end to end on the stub client: run writes a settings file, feeds an event script on
 * stdin and returns the printed sound lines of id, x, y, z, volume and pitch. Tests cover
 * first-start defaults, explosion sounds, the shield-sound toggle and translation keys.
 */
package lanvidor.shieldfixes;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.junit.Test;

import lanvidor.shieldfixes.util.Localization;

public class ShieldFixesTest {

    static final Path CONFIG = Path.of("config", "shieldfixes.json");
    static final String HALF_VOLUME = "{\"shieldSoundVolume\":0.5}";

    static List<String> run(String settings, String events) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, settings);
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(events.getBytes()));
        System.setOut(new PrintStream(out));
        Main.main(null);
        System.setOut(stdout);
        return out.toString().lines().toList();
    }

    @Test
    public void startWritesTheDefaultsWhenTheSettingsFileIsMissing() throws Exception {
        Files.deleteIfExists(CONFIG);
        // Constructing the client makes it the stub's current instance, which onInitialize must
        // pick up.
        class_310 client = new class_310();
        new ShieldFixes().onInitialize();
        assertSame(client, ShieldFixes.mc);
        assertEquals(1.0f, ShieldFixes.config.shieldSoundVolume, 0);
        assertEquals("{\"shieldSounds\":true,\"shieldSoundVolume\":1.0}", Files.readString(CONFIG));
    }

    @Test
    public void explosionPlaysTheBlockSoundAtShieldedEntitiesInReach() throws Exception {
        // Only 3 64 0 is both shielded and expected in reach of the power-4 blast; 0 64 3 holds no
        // shield, and 9 64 0 is farther away.
        List<String> lines = run(HALF_VOLUME, "entity 3 64 0 shield entity 0 64 3 entity 9 64 0 shield explode 0 64 0 4");
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).startsWith("minecraft:item.shield.block 3.0 64.0 0.0 0.5 "));
        float pitch = Float.parseFloat(lines.get(0).split(" ")[5]);
        assertTrue(pitch >= 0.8f && pitch < 1.2f);
    }

    @Test
    public void shieldSoundsArePlayedAgainButTheFirstBlockAfterABreak() throws Exception {
        String sounds = "sound 0 0 0 minecraft:item.shield.break sound 0 0 0 minecraft:item.shield.block";
        List<String> lines = run(HALF_VOLUME, sounds + " sound 0 0 0 minecraft:item.shield.block");
        // The regex keeps the id's last segment and the volume, so "minecraft:item.shield.break
        // 0.0 0.0 0.0 0.5 p" becomes "break 0.5"; the mod's line prints first, and the first block
        // after the break gets no mod line.
        assertEquals(List.of("break 0.5", "break 1.0", "block 1.0", "block 0.5", "block 1.0"),
                lines.stream().map(line -> line.replaceAll("\\S+\\.(\\w+) .* (\\S+) \\S+", "$1 $2")).toList());

        // With sounds off, only the two world plays print: neither the explosion nor the sound
        // events add a line.
        assertEquals(2, run("{\"shieldSounds\":false}", "entity 1 0 0 shield explode 0 0 0 4 " + sounds).size());
    }

    @Test
    public void localizedCarriesTheModKeyAndArguments() {
        class_2561 text = Localization.localized("config", "volume", 50);
        assertEquals("config.shieldfixes.volume", text.key());
        assertArrayEquals(new Object[] {50}, text.args());
    }
}
