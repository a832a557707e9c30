/*
 * Before each call to this method_8465 overload, a sound whose id contains "shield.break" or
 * "shield.block" is echoed on ShieldFixes.mc.field_1687 as field_15239 or field_15150, at the same
 * spot and in the same category, with the configured volume. The original call is not cancelled,
 * so both sounds play.
 */
package lanvidor.shieldfixes.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.shieldfixes.ShieldFixes;

@Mixin(class_1937.class)
public class WorldMixin {

    /**
     * Set by a break sound; the next block sound is then skipped and clears it, so a break
     * followed by a block gives one echo, not two.
     */
    @Unique
    private boolean playedBreakSound = false;

    @Inject(at = @At("HEAD"), method = "method_8465(Lnet/minecraft/class_1657;DDDLnet/minecraft/class_3414;Lnet/minecraft/class_3419;FF)V")
    private void onSoundPlay(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, CallbackInfo ci) {
        if(ShieldFixes.config.shieldSounds) {
            // Matching is case-insensitive on the id text, and break is tested first.
            if (sound.method_14833().toString().toLowerCase().contains("shield.break")) {
                ShieldFixes.mc.field_1687.method_8486(x, y, z, class_3417.field_15239, category, ShieldFixes.config.shieldSoundVolume, 0.8f + ShieldFixes.mc.field_1687.field_9229.method_43057() * 0.4f, false);
                this.playedBreakSound = true;
            } else if (sound.method_14833().toString().toLowerCase().contains("shield.block")) {
                if(!this.playedBreakSound) {
                    ShieldFixes.mc.field_1687.method_8486(x, y, z, class_3417.field_15150, category, ShieldFixes.config.shieldSoundVolume, 0.8f + ShieldFixes.mc.field_1687.field_9229.method_43057() * 0.4f, false);
                }
                else this.playedBreakSound = false;
            }
        }
    }
}
