// Stand-in for Minecraft's SoundEvent: its id, e.g. minecraft:item.shield.block.
package net.minecraft;

public record class_3414(String method_14833) {
}
