/*
 * Status effect whose per-tick hook changes only the vertical velocity of a client-side player,
 * reads the jump state from a static flag on the client class, and always returns true.
 */
package net.lorbetia.berbersbrews.effect;

import net.lorbetia.berbersbrews.BerbersBrewsClient;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;

public class AbleEffect extends class_1291 {

    public AbleEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    public boolean method_5572(class_1309 entity, int amplifier) {
        // Client-side wall climbing: while pressing against a wall and holding jump, move up; sneaking holds position.
        if (entity instanceof class_1657 && entity.method_37908().field_9236 && entity.field_5976) {
            if (BerbersBrewsClient.isJumping) {
                if (entity.method_5715()) {
                    // The current x and z components are reused, so only the vertical speed
                    // changes; a y of 0.0 stops vertical movement.
                    entity.method_18800(entity.method_18798().method_10216(), 0.0, entity.method_18798().method_10215());
                } else {
                    entity.method_18800(entity.method_18798().method_10216(), 0.4, entity.method_18798().method_10215());
                }
            }
        }
        return true;
    }

    /**
     * Returning true for every duration and amplifier makes the hook above run on every tick.
     */
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
