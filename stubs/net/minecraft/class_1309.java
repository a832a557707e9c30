// Stand-in for Minecraft's LivingEntity: alive at a position, holding up a shield or not.
package net.minecraft;

public record class_1309(double method_23317, double method_23318, double method_23321, boolean method_6039) {
    /**
     * Always true here, unlike Minecraft, where dead entities are not alive.
     */
    public boolean method_5805() {
        return true;
    }

    public double method_5707(class_243 vec) {
        double dx = method_23317 - vec.x(), dy = method_23318 - vec.y(), dz = method_23321 - vec.z();
        return dx * dx + dy * dy + dz * dz;
    }

    public class_3419 method_5634() {
        return class_3419.PLAYERS;
    }

    public class_1268 method_6058() {
        return class_1268.field_5808;
    }

    public class_1799 method_5998(class_1268 hand) {
        return new class_1799(method_6039 ? class_1839.field_8949 : class_1839.field_8952);
    }
}
