// Stand-in for Minecraft's client World: its entities, its random; a sound it plays is printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236 = true;
    public final class_5819 field_9229 = new class_5819();
    public final List<class_1309> entities = new ArrayList<>();

    /**
     * Checks positions only, unlike Minecraft, which tests each entity's bounding box against the
     * box.
     */
    public <T> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> test) {
        return entities.stream().filter(e -> box.contains(e.method_23317(), e.method_23318(), e.method_23321()))
                .filter(type::isInstance).map(type::cast).filter(test).toList();
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        System.out.println(sound.method_14833() + " " + x + " " + y + " " + z + " " + volume + " " + pitch);
    }
}
