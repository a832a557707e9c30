// Stand-in for Minecraft's SoundEvents: the two shield sounds.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15150 = new class_3414("minecraft:item.shield.block");
    public static final class_3414 field_15239 = new class_3414("minecraft:item.shield.break");
}
