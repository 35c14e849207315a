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
import net.minecraft.class_7923;

/**
 * Chooses blocks by id text rather than by tag, so matching depends on block naming.
 */
public class RedstonePerceptionEffect extends class_1291 {
    public RedstonePerceptionEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }
    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        if (entity.method_37908().field_9236) {
            class_1937 world = entity.method_37908();
            class_2338 playerPos = entity.method_24515();
            // Amplifier 0 gives range 8, and 1 or more gives range 16. At most 35937 positions are
            // scanned per tick.
            amplifier += 1;
            amplifier = Math.min(2, amplifier);
            int range = 8 * amplifier;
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
                            class_2960 blockId = class_7923.field_41175.method_10221(block);
                            // If the block's id contains "redstone" (or it is the extra block) and the world time is a multiple of the distance plus two, play the sound
                            if (blockId.method_12832()
                                    .contains("redstone") || block == class_2246.field_10380) {
                                // At distance 0 this fires on every 2nd time value, at 16 on every
                                // 18th.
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

    /**
     * Always true, so the tick method is never skipped.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
