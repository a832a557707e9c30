/*
 * Builds keys as domain.shieldfixes.path, so "config" and "title" give "config.shieldfixes.title",
 * and localized passes that key and args to class_2561.method_43469.
 */
package lanvidor.shieldfixes.util;

import net.minecraft.class_2561;

public final class Localization {

    public static String translationKey(String domain, String path) {
        return domain + ".shieldfixes." + path;
    }

    public static class_2561 localized(String domain, String path, Object... args) {
        return class_2561.method_43469(translationKey(domain, path), args);
    }

    private Localization() {
    }
}
