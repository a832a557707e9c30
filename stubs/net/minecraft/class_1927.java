// Stand-in for Minecraft's Explosion: its centre, power and world.
package net.minecraft;

public record class_1927(double field_9195, double field_9192, double field_9189, float field_9190, class_1937 field_9187) {
}
