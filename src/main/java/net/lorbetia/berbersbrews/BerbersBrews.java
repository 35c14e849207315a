/*
 * Starts the mod and holds two helpers used by the effects and the tests. onInitialize loads the
 * config first and then forces the effects to register. calcDistance gives the straight-line
 * distance between two block positions. getPerceptionSound turns a configured sound id into a
 * sound and falls back to field_26980 when the id cannot be resolved.
 */
package net.lorbetia.berbersbrews;

import net.fabricmc.api.ModInitializer;
import net.lorbetia.berbersbrews.config.ModConfigs;
import net.lorbetia.berbersbrews.effect.ModEffects;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

public class BerbersBrews implements ModInitializer {
    public static final String MOD_ID = "berbers_brews";

    @Override
    public void onInitialize() {
        // Sets ModConfigs.PERCEPTION_SOUND, the id callers pass to getPerceptionSound.
        ModConfigs.registerConfigs();
        ModEffects.registerEffects();
    }

    /** The straight-line distance between the two positions. */
    public static double calcDistance(class_2338 from, class_2338 to) {
        // Coordinates are subtracted as ints and then widened. For example, 0,0,0 to 3,4,0 gives
        // sqrt(9 + 16 + 0) = 5.
        double x = from.method_10263() - to.method_10263();
        double y = from.method_10264() - to.method_10264();
        double z = from.method_10260() - to.method_10260();
        return Math.sqrt(x * x + y * y + z * z);
    }

    /** The sound registered under id, or the amethyst chime when there is none. */
    public static class_3414 getPerceptionSound(String id) {
        // ConfigTest checks that a malformed id such as "Not A Sound!" and an unregistered one
        // both end at field_26980.
        class_2960 identifier = class_2960.method_12829(id);
        class_3414 sound = identifier == null ? null : class_7923.field_41172.method_10223(identifier);
        return sound == null ? class_3417.field_26980 : sound;
    }
}
