/*
 * Before method_8350 runs, this finds living entities within twice field_9190 of the stored centre
 * and plays class_3417.field_15150 at each one that checkShieldState accepts. A cube of padded,
 * floored bounds narrows the search first, and an exact distance test then trims it. Nothing runs
 * when config.shieldSounds is off, when field_9236 is false or when there is no local player.
 */
package lanvidor.shieldfixes.mixin;

import java.util.List;
import java.util.Objects;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.shieldfixes.ShieldFixes;

@Mixin(class_1927.class)

public class ExplosionMixin {

    /**
     * These three are the x, y and z of the centre; both the search box and the distance test are
     * measured from them.
     */
    @Shadow @Final private double field_9195;
    @Shadow @Final private double field_9192;
    @Shadow @Final private double field_9189;

    /**
     * Doubled into the reach radius, so 4.0 gives a reach of 8.
     */
    @Shadow @Final private float field_9190;

    @Shadow @Final private class_1937 field_9187;

    @Inject(
            method = "method_8350",
            at = @At("HEAD")
    )

    public void playShieldSoundsFromExplosion(boolean particles, CallbackInfo ci) {

        // Reads ShieldFixes.config, so onInitialize must have loaded it before this can run.
        if(!ShieldFixes.config.shieldSounds) return;
        class_746 player = class_310.method_1551().field_1724;

        if(field_9187.field_9236 && player != null) {

            double reach = this.field_9190 * 2.0F;
            class_243 vec3d = new class_243(this.field_9195, this.field_9192, this.field_9189);

            // Each bound pads the reach by one block and is floored. For example, centre x 10.5
            // and reach 8 give minX 1 and maxX 19.
            int minX = class_3532.method_15357(field_9195 - reach - 1.0d);
            int maxX = class_3532.method_15357(field_9195 + reach + 1.0d);
            int minY = class_3532.method_15357(field_9192 - reach - 1.0d);
            int maxY = class_3532.method_15357(field_9192 + reach + 1.0d);
            int minZ = class_3532.method_15357(field_9189 - reach - 1.0d);
            int maxZ = class_3532.method_15357(field_9189 + reach + 1.0d);

            // The box corners are whole numbers, and Objects::nonNull lets every returned entity
            // through to the checks below.
            List<class_1309> nearEntities = this.field_9187.method_8390(class_1309.class, new class_238(minX, minY, minZ, maxX, maxY, maxZ), Objects::nonNull);

            for(class_1309 nearEntity : nearEntities) {
                if(nearEntity.method_5805()) {
                    // The box is square, so entities near its corners can lie beyond reach. The real
                    // distance is tested here.
                    double distance = Math.sqrt(nearEntity.method_5707(vec3d));

                    if (distance < reach) {
                        if(checkShieldState(nearEntity)) {
                            // One sound per entity, at its own position and in its own category;
                            // pitch is 0.8 plus 0.4 times method_43057, so 0.5 gives 1.0.
                            this.field_9187.method_8486(nearEntity.method_23317(), nearEntity.method_23318(), nearEntity.method_23321(), class_3417.field_15150, nearEntity.method_5634(), ShieldFixes.config.shieldSoundVolume, 0.8f + field_9187.field_9229.method_43057() * 0.4f, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks at the stack in the hand that method_6058 names; its use action must be field_8949 and
     * method_6039 must also hold.
     */
    @Unique
    public boolean checkShieldState(class_1309 entity) {
        class_1799 itemStack = entity.method_5998(entity.method_6058());
        class_1839 useAction = itemStack.method_7976();
        return useAction == class_1839.field_8949 && entity.method_6039();
    }
}
