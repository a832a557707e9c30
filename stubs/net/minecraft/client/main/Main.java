// Stand-in for Minecraft's client main class with Fabric Loader and Mixin: starts the mod, plays events from stdin.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.lang.reflect.*;
import java.util.Scanner;

import com.google.gson.*;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.shieldfixes.mixin.ExplosionMixin;
import lanvidor.shieldfixes.mixin.WorldMixin;

public class Main {
    /**
     * Ignores args, unlike Minecraft's Main, which parses launch options from them.
     */
    public static void main(String[] args) throws Exception {
        class_1937 world = new class_310().field_1687;
        InputStreamReader mod = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"));
        for(JsonElement entrypoint : JsonParser.parseReader(mod).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main"))
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        // One for the world, as if merged into it.
        WorldMixin worldMixin = new WorldMixin();
        Method onSoundPlay = WorldMixin.class.getDeclaredMethod("onSoundPlay", class_1657.class, double.class, double.class, double.class, class_3414.class, class_3419.class, float.class, float.class, CallbackInfo.class);
        onSoundPlay.setAccessible(true);
        Scanner in = new Scanner(System.in);
        while(in.hasNext()) {
            String event = in.next();
            double x = in.nextDouble(), y = in.nextDouble(), z = in.nextDouble();
            if(event.equals("entity")) {
                boolean shield = in.hasNext("shield");
                if(shield) in.next();
                world.entities.add(new class_1309(x, y, z, shield));
            } else if(event.equals("explode")) {
                class_1927 explosion = new class_1927(x, y, z, in.nextFloat(), world);
                // Mixin handlers are called directly here instead of being woven into their
                // targets, with shadowed fields copied in by reflection.
                ExplosionMixin explosionMixin = new ExplosionMixin();
                for(String name : new String[] {"field_9195", "field_9192", "field_9189", "field_9190", "field_9187"}) {
                    Field field = ExplosionMixin.class.getDeclaredField(name);
                    field.setAccessible(true);
                    field.set(explosionMixin, class_1927.class.getMethod(name).invoke(explosion));
                }
                explosionMixin.playShieldSoundsFromExplosion(true, new CallbackInfo("method_8350", false));
            } else if(event.equals("sound")) {
                class_3414 sound = new class_3414(in.next());
                onSoundPlay.invoke(worldMixin, null, x, y, z, sound, class_3419.PLAYERS, 1f, 1f, new CallbackInfo("method_8465", false));
                world.method_8486(x, y, z, sound, class_3419.PLAYERS, 1f, 1f, false);
            }
        }
    }
}
