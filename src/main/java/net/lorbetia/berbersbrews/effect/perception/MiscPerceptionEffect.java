/*
 * Plays the configured perception sound at ores that the narrower checks leave out. A block counts
 * if it is in the c:ores tag or is field_10034, but not if it is field_22109 (the block
 * NetheritePerceptionEffect reports) or belongs to any of eight minecraft ore tags. Scan range,
 * distance cut-off, pitch and timing follow the same rules as the other perception effects, and
 * the scan runs only while the world's field_9236 flag is set.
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

public class MiscPerceptionEffect extends class_1291 {
    public MiscPerceptionEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }
    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        if (entity.method_37908().field_9236) {
            class_1937 world = entity.method_37908();
            class_2338 playerPos = entity.method_24515();
            amplifier += 1;
            amplifier = Math.min(2, amplifier);
            // Amplifier 0 scans offsets from -8 to 8 on each axis. Any higher amplifier is capped,
            // so offsets run from -16 to 16.
            int range = 8 * amplifier;
            class_6862<class_2248> diamondOreTag = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_60655("minecraft", "diamond_ores"));
            class_6862<class_2248> emeraldOreTag = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_60655("minecraft", "emerald_ores"));
            class_6862<class_2248> goldOreTag = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_60655("minecraft", "gold_ores"));
            class_6862<class_2248> lapisOreTag = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_60655("minecraft", "lapis_ores"));
            class_6862<class_2248> ironOreTag = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_60655("minecraft", "iron_ores"));
            class_6862<class_2248> redstoneOreTag = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_60655("minecraft", "redstone_ores"));
            class_6862<class_2248> coalOreTag = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_60655("minecraft", "coal_ores"));
            class_6862<class_2248> copperOreTag = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_60655("minecraft", "copper_ores"));
            // All nine tag keys are rebuilt on each call. This c-namespace tag is the only
            // inclusion tag; the eight minecraft tags above are used only to exclude blocks.
            class_6862<class_2248> oreTag = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_60655("c", "ores"));
            // Loop through blocks in a range around the player
            for (int x = -range; x <= range; x++) {
                for (int y = -range; y <= range; y++) {
                    for (int z = -range; z <= range; z++) {
                        class_2338 targetPos = playerPos.method_10069(x, y, z);
                        double distance = BerbersBrews.calcDistance(entity.method_24515(), targetPos);
                        // Positions whose calcDistance result exceeds 16 are skipped before any
                        // block state is read.
                        if (distance <= 16) {
                            // If in range, see what block is at that pos
                            class_2248 block = world.method_8320(targetPos).method_26204();
                            // Closer blocks get a higher pitch
                            float pitch = 2 - (float) distance / 10;
                            // If the block is an ore not covered by the other perception effects (or the extra block) and the world time is a multiple of the distance plus two, play the sound
                            if (block != class_2246.field_22109 && !block.method_40142()
                                    .method_40220(diamondOreTag) && !block.method_40142()
                                    .method_40220(emeraldOreTag) && !block.method_40142()
                                    .method_40220(goldOreTag) && !block.method_40142()
                                    .method_40220(lapisOreTag) && !block.method_40142()
                                    .method_40220(ironOreTag) && !block.method_40142()
                                    .method_40220(redstoneOreTag) && !block.method_40142()
                                    .method_40220(coalOreTag) && !block.method_40142()
                                    .method_40220(copperOreTag) && (block.method_40142()
                                    .method_40220(oreTag) || block == class_2246.field_10034)) {
                                // This line is reached only after every exclusion passes, and that
                                // includes field_10034, because the parentheses group only the
                                // final inclusion test. A block in both c:ores and
                                // minecraft:gold_ores is rejected, while one only in c:ores is
                                // accepted. At distance 5.2 the divisor is 7 and the pitch is
                                // 1.48.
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
        // Returns true for any duration and amplifier, matching the other perception effects.
        return true;
    }
}
