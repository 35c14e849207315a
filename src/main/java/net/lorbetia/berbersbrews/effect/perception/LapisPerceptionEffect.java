/*
 * Makes nearby lapis audible: each call scans block positions around the entity and plays the
 * configured perception sound at every block in the minecraft:lapis_ores tag or equal to
 * field_10441. Closer blocks get a higher pitch and repeat more often. All the work happens in
 * method_5572, only while the world's field_9236 flag is set, and method_5552 returns true for any
 * duration and amplifier.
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
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_4081;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

public class LapisPerceptionEffect extends class_1291 {
    public LapisPerceptionEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }
    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        if (entity.method_37908().field_9236) {
            class_1937 world = entity.method_37908();
            class_2338 playerPos = entity.method_24515();
            amplifier += 1;
            // Amplifier 0 gives range 8. Amplifier 1 and above are capped at 2, giving range 16,
            // so up to 33 offsets per axis (35,937 positions) are visited on each call.
            amplifier = Math.min(2, amplifier);
            int range = 8 * amplifier;
            // The tag key is rebuilt on every call from the block registry key and the id
            // minecraft:lapis_ores.
            class_6862<class_2248> lapisOreTag = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_60655("minecraft", "lapis_ores"));
            // Loop through blocks in a range around the player
            for (int x = -range; x <= range; x++) {
                for (int y = -range; y <= range; y++) {
                    for (int z = -range; z <= range; z++) {
                        class_2338 targetPos = playerPos.method_10069(x, y, z);
                        double distance = BerbersBrews.calcDistance(entity.method_24515(), targetPos);
                        if (distance <= 16) {
                            // If in range, see what block is at that pos
                            class_2248 block = world.method_8320(targetPos).method_26204();
                            // Closer blocks get a higher pitch
                            float pitch = 2 - (float) distance / 10;
                            // If the block is lapis or a lapis ore and the world time is a multiple of the distance plus two, play the sound
                            if (block.method_40142()
                                    .method_40220(lapisOreTag) || block == class_2246.field_10441) {
                                // The divisor is the truncated distance plus two. A block 3.7 away
                                // gives 5, so it sounds only when world time is a multiple of 5,
                                // at pitch 2 - 0.37 = 1.63. A block at distance 0 uses divisor 2
                                // and pitch 2.0, and one at distance 16 uses 18 and pitch 0.4.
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
