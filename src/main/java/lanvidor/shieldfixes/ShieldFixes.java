/*
 * Fabric mod initializer that fills two shared static fields, mc and config, which the mixins
 * read; config stays null until onInitialize runs.
 */
package lanvidor.shieldfixes;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_310;

import lanvidor.shieldfixes.configs.ConfigSettings;

public class ShieldFixes implements ModInitializer {

	public static final String MOD_ID = "shieldfixes";
	public static ConfigSettings config = null;

	public static class_310 mc;

	@Override
	public void onInitialize() {
		mc = class_310.method_1551();
		config = ConfigSettings.load();
	}
}
