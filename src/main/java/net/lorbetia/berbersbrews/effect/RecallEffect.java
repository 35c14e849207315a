/*
 * Status effect that moves an entity away, using the same logic in both method_52520 and
 * method_5564. Each hook picks a destination by the entity's type, moves the entity there, plays a
 * sound at its new position and then calls method_38785. method_5552 and method_5561 return true
 * for every input.
 */
package net.lorbetia.berbersbrews.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1510;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;
import net.minecraft.class_5454;

import org.jetbrains.annotations.Nullable;

public class RecallEffect extends class_1291 {
    public RecallEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    // Players return to their respawn point, tamed pets sit and go to their owner's respawn point,
    // everything else goes to the world spawn.
    public void method_52520(class_1309 entity, int amplifier) {
        // Nothing happens when the world's method_8608 returns true or when the entity is a
        // class_1510.
        if (!entity.method_5770().method_8608() && !(entity instanceof class_1510)) {
            // Computed for every entity, but only the final else branch uses it.
            class_2338 blockPos = entity.method_5770().method_43126();

            if (entity instanceof class_3222 serverPlayerEntity) {
                entity.method_5731(serverPlayerEntity.method_60590(false, class_5454.field_52245));
            } else if (entity instanceof class_1321 tame && tame.method_6181()) {
                // Calls method_24346(true) only when method_24345 is false, so repeated
                // applications change nothing.
                if (!tame.method_24345()) {
                    tame.method_24346(true);
                }

                class_3222 owner = (class_3222) tame.method_35057();
                // With a null owner, the pet still gets method_24346(true) but is not moved.
                if (owner != null) {
                    entity.method_5731(owner.method_60590(false, class_5454.field_52245));
                }
            } else {
                // method_14245 derives a target from blockPos in the class_3218 world, and
                // method_61082 turns it into the coordinates passed to method_6082.
                class_243 vec3d = entity.method_14245((class_3218) entity.method_5770(), blockPos).method_61082();
                entity.method_6082(vec3d.field_1352, vec3d.field_1351, vec3d.field_1350, false);
            }

            // Runs after the move, so the sound plays at the entity's new coordinates.
            entity.method_5770().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14716, class_3419.field_15248, 0.25F, 2.0F);
            entity.method_38785();
        }
    }

    /**
     * Same steps as method_52520; source, attacker and proximity are never read, so they cannot
     * change the outcome.
     */
    public void method_5564(@Nullable class_1297 source, @Nullable class_1297 attacker, class_1309 entity, int amplifier, double proximity) {
        if (!entity.method_5770().method_8608() && !(entity instanceof class_1510)) {
            class_2338 blockPos = entity.method_5770().method_43126();

            if (entity instanceof class_3222 serverPlayerEntity) {
                entity.method_5731(serverPlayerEntity.method_60590(false, class_5454.field_52245));
            } else if (entity instanceof class_1321 tame && tame.method_6181()){
                if(!tame.method_24345()){
                    tame.method_24346(true);
                }

                class_3222 owner = (class_3222) tame.method_35057();
                if(owner != null) {
                    entity.method_5731(owner.method_60590(false, class_5454.field_52245));
                }
            } else {
                class_243 vec3d = entity.method_14245((class_3218) entity.method_5770(), blockPos).method_61082();
                entity.method_6082(vec3d.field_1352, vec3d.field_1351, vec3d.field_1350, false);
            }

            entity.method_5770().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14716, class_3419.field_15248, 0.25F, 2.0F);
            entity.method_38785();
        }
    }

    /**
     * Returns true for any duration and amplifier.
     */
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    public boolean method_5561() {
        return true;
    }
}
