/*
 * Plays the configured perception sound at each field_22109 or field_22108 block found in the
 * scan. It uses the same range, distance cut-off, pitch and timing rules as the other perception
 * effects, but no tags. The scan runs in method_5572 only while the world's field_9236 flag is
 * set, and method_5552 returns true for any duration and amplifier.
 */
package net.lorbetia.berbersbrews.effect.perception;

import net.lorbetia.berbersbrews.BerbersBrews;
import net.lorbetia.berbersbrews.config.ModConfigs;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3419;
import net.minecraft.class_4081;

public class NetheritePerceptionEffect extends class_1291 {
    public NetheritePerceptionEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }
    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        if (entity.method_37908().field_9236) {
            class_1937 world = entity.method_37908();
            class_2338 playerPos = entity.method_24515();
            amplifier += 1;
            amplifier = Math.min(2, amplifier);
            // Range is 8 for amplifier 0 and 16 for every higher amplifier, because the
            // incremented value is capped at 2.
            int range = 8 * amplifier;
            // Loop through blocks in a range around the player
            for (int x = -range; x <= range; x++) {
                for (int y = -range; y <= range; y++) {
                    for (int z = -range; z <= range; z++) {
                        class_2338 targetPos = playerPos.method_10069(x, y, z);
                        double distance = BerbersBrews.calcDistance(entity.method_24515(), targetPos);
                        // Positions whose calcDistance result exceeds 16 are dropped before the
                        // block is looked up.
                        if (distance <= 16) {
                            // If in range, see what block is at that pos
                            class_2248 block = world.method_8320(targetPos).method_26204();
                            // Closer blocks get a higher pitch
                            float pitch = 2 - (float) distance / 10;
                            // If the block is one of the two target blocks and the world time is a multiple of the distance plus two, play the sound
                            if (block == class_2246.field_22109) {
                                // Distance 9.9 truncates to 9, so this block plays only on world
                                // times divisible by 11, at pitch 2 - 0.99 = 1.01.
                                if (entity.method_37908().method_8510() % ((int) distance + 2) == 0) {
                                    world.method_45445(entity, targetPos, BerbersBrews.getPerceptionSound(ModConfigs.PERCEPTION_SOUND), class_3419.field_15245, 1, pitch);
                                }
                            } else if (block == class_2246.field_22108) {
                                // The second block uses the same timing and pitch, so at equal
                                // distance the two blocks sound the same.
                                if (entity.method_37908().method_8510() % ((int) distance + 2) == 0) {
                                    world.method_45445(entity, targetPos, BerbersBrews.getPerceptionSound(ModConfigs.PERCEPTION_SOUND), class_3419.field_15245, 1, pitch);
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
