/*
 * When field_9236 of the entity's world is true, each call scans a cube around the entity. A block
 * qualifies if its id string contains "gold" or the block is class_2246.field_23880. Each
 * qualifying block within distance 16 may play the configured perception sound at its position.
 * Pitch falls with distance, and the method_8510 throttle makes close blocks sound more
 * frequently. The scan keeps no results between calls.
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
import net.minecraft.class_7923;

public class GoldPerceptionEffect extends class_1291 {

    public GoldPerceptionEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        if (entity.method_37908().field_9236) {
            class_1937 world = entity.method_37908();
            class_2338 playerPos = entity.method_24515();
            amplifier++;
            // The cap gives range 8 at level 0 and 16 otherwise.
            amplifier = Math.min(2, amplifier);
            int range = 8 * amplifier;

            for (int x = -range; x <= range; x++) {
                for (int y = -range; y <= range; y++) {
                    for (int z = -range; z <= range; z++) {
                        class_2338 targetPos = playerPos.method_10069(x, y, z);

                        double distance = BerbersBrews.calcDistance(entity.method_24515(), targetPos);
                        // Only positions at most 16 away are tested.
                        if (distance <= 16) {
                            class_2248 block = world.method_8320(targetPos).method_26204();
                            // Distance 4 gives pitch 1.6.
                            float pitch = 2f - (float) distance / 10f;

                            var blockId = class_7923.field_41175.method_10221(block);
                            // The substring test matches "gold" anywhere in the string;
                            // class_2246.field_23880 is added by direct comparison.
                            if (blockId.method_12832().contains("gold") || block == class_2246.field_23880) {
                                // At distance 9 a block sounds on every 11th method_8510 value.
                                if (entity.method_37908().method_8510() % ((int) distance + 2) == 0) {
                                    world.method_45445(entity, targetPos, BerbersBrews.getPerceptionSound(ModConfigs.PERCEPTION_SOUND),
                                            class_3419.field_15245, 1f, pitch);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Always returns true.
        return true;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
