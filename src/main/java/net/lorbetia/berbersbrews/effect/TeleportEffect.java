/*
 * Moves a living entity to a random nearby position whenever method_52520 or method_5564 runs;
 * both share one body. Each skips when method_8608 is true or the entity is a class_1510, then
 * raises the amplifier by one. It asks tryTeleport for a candidate and hands it to method_6082, up
 * to 50 times, then up to 10 more times with a growing amplifier. The first accepted candidate
 * reports an event at the old position, plays a sound at the new one, calls method_38785 and
 * stops. No state is kept between calls.
 */
package net.lorbetia.berbersbrews.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_4019;
import net.minecraft.class_4081;
import net.minecraft.class_5712;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3d;

public class TeleportEffect extends class_1291 {

    public TeleportEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    /**
     * Builds one candidate position only; it neither moves the entity nor tests whether the spot
     * is free, which is left to method_6082 in the callers.
     */
    private Vector3d tryTeleport(class_1309 entity, int amplifier) {
        // Callers pass at least amplifier + 1, so amplifier 0 gives 64 here; the fallback loops
        // pass larger values to widen the spread.
        int maxDist = 64 * amplifier;

        // The offset is (draw - 0.5) * maxDist: with maxDist 64, a draw of 0.75 moves X by +16 and
        // a draw of 0.25 moves it by -16.
        double posX = entity.method_23317() + (entity.method_59922().method_43058() - 0.5) * maxDist;
        double posZ = entity.method_23321() + (entity.method_59922().method_43058() - 0.5) * maxDist;
        // 0 also serves as the not-found marker for the upward search in the else branch.
        double posY = 0;

        // A random Y is used when method_8311 holds at the entity's block position or comp_642 of
        // the dimension type is false; the upward search runs only otherwise.
        if (entity.method_5770().method_8311(entity.method_24515()) || !entity.method_5770().method_8597().comp_642()) {
            // The offset is method_43048(maxDist) minus maxDist / 2 in integer math, so maxDist 64
            // with a draw of 10 gives -22. The value goes to method_15350 with method_31607 and
            // method_31607 + method_32819 - 1 as bounds. The cast throws ClassCastException if the
            // world is not a class_3218.
            posY = class_3532.method_15350(
                    entity.method_23318() + (entity.method_59922().method_43048(maxDist) - maxDist / 2),
                    entity.method_5770().method_31607(),
                    (entity.method_5770().method_31607() + ((class_3218)entity.method_5770()).method_32819() - 1d));
        }
        else {
            // Under a roof: search upward for a spot with open sky
            int y = (int)entity.method_23318() + 1;
            // Stops at the first hit or once y reaches method_32819. If no block in the column
            // qualifies, posY stays 0 and the candidate keeps Y 0.
            while (posY == 0 && y < ((class_3218)entity.method_5770()).method_32819()) {
                // The (int) casts truncate toward zero, so an X of -3.7 checks column -3, not -4.
                if (entity.method_5770().method_8311(new class_2338((int)posX, y, (int)posZ)))
                    posY = y + 1;
                y++;
            }
        }

        return new Vector3d(posX, posY, posZ);
    }



    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        // Returns before any work when method_8608 is true or the entity is a class_1510, so
        // neither is ever moved.
        if (entity.method_5770().method_8608() || entity instanceof class_1510) {
            return;
        }

        // Shifts the level so amplifier 0 reaches tryTeleport as 1, which keeps maxDist above
        // zero.
        amplifier++;
        boolean teleported = false;

        // Up to 50 candidates at the base spread; when method_6082 refuses one, a fresh one is
        // drawn.
        for (int i = 0; i < 50; i++) {
            Vector3d vec = tryTeleport(entity, amplifier);

            // Checked on every attempt, before oldPos is read and the move is tried.
            if (entity.method_5765())
                entity.method_5848();

            // Read before the move so that the event below is reported at the departure point, not
            // the arrival.
            class_243 oldPos = entity.method_19538();
            // Only a true result counts as success; the fourth argument is true on every call
            // here.
            if (entity.method_6082(vec.x, vec.y, vec.z, true)) {
                entity.method_5770().method_32888(class_5712.field_39446, oldPos, class_5712.class_7397.method_43285(entity));

                class_3414 sound;
                class_3419 cat;
                // class_4019 entities get field_24630 in category field_15254, and every other
                // entity gets field_14890 in category field_15248.
                if (entity instanceof class_4019) {
                    sound = class_3417.field_24630;
                    cat = class_3419.field_15254;
                } else {
                    sound = class_3417.field_14890;
                    cat = class_3419.field_15248;
                }

                // The coordinates are read after the move, so the sound plays at the destination.
                entity.method_5770().method_54762(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, cat);
                entity.method_38785();
                teleported = true;
                // The first success ends the loop and, through the flag, skips the fallback.
                break;
            }
        }

        // Fallback after 50 refusals: ten more draws with a wider spread each time. From amplifier
        // 0, raised to 1, maxDist runs 128, 192, and up to 704.
        if (!teleported) {
            for (int i = 1; i <= 10; i++) {
                Vector3d vec = tryTeleport(entity, amplifier + i);

                if (entity.method_5765())
                    entity.method_5848();

                class_243 oldPos = entity.method_19538();
                if (entity.method_6082(vec.x, vec.y, vec.z, true)) {
                    entity.method_5770().method_32888(class_5712.field_39446, oldPos, class_5712.class_7397.method_43285(entity));

                    class_3414 sound;
                    class_3419 cat;
                    if (entity instanceof class_4019) {
                        sound = class_3417.field_24630;
                        cat = class_3419.field_15254;
                    } else {
                        sound = class_3417.field_14890;
                        cat = class_3419.field_15248;
                    }

                    entity.method_5770().method_54762(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, cat);
                    entity.method_38785();
                    teleported =true;
                    break;
                }
            }
        }
    }

    /**
     * Same sequence as method_52520; source, attacker and proximity are not used.
     */
    @Override
    public void method_5564(@Nullable class_1297 source, @Nullable class_1297 attacker, class_1309 entity, int amplifier, double proximity) {
        if (entity.method_5770().method_8608() || entity instanceof class_1510) {
            return;
        }

        amplifier++;

        boolean teleported = false;

        for (int i = 0; i < 50; i++) {
            Vector3d vec = tryTeleport(entity, amplifier);

            if (entity.method_5765())
                entity.method_5848();

            class_243 oldPos = entity.method_19538();
            if (entity.method_6082(vec.x, vec.y, vec.z, true)) {
                entity.method_5770().method_32888(class_5712.field_39446, oldPos, class_5712.class_7397.method_43285(entity));

                class_3414 sound;
                class_3419 cat;
                if (entity instanceof class_4019) {
                    sound = class_3417.field_24630;
                    cat = class_3419.field_15254;
                } else {
                    sound = class_3417.field_14890;
                    cat = class_3419.field_15248;
                }

                entity.method_5770().method_54762(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, cat);
                entity.method_38785();
                teleported = true;
                break;
            }
        }

        if (!teleported) {
            for (int i = 1; i <= 10; i++) {
                Vector3d vec = tryTeleport(entity, amplifier + i);

                if (entity.method_5765())
                    entity.method_5848();

                class_243 oldPos = entity.method_19538();
                if (entity.method_6082(vec.x, vec.y, vec.z, true)) {
                    entity.method_5770().method_32888(class_5712.field_39446, oldPos, class_5712.class_7397.method_43285(entity));

                    class_3414 sound;
                    class_3419 cat;
                    if (entity instanceof class_4019) {
                        sound = class_3417.field_24630;
                        cat = class_3419.field_15254;
                    } else {
                        sound = class_3417.field_14890;
                        cat = class_3419.field_15248;
                    }

                    entity.method_5770().method_54762(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, cat);
                    entity.method_38785();
                    teleported = true;
                    break;
                }
            }
        }
    }

    /**
     * Returns true unconditionally.
     */
    @Override
    public boolean method_5561() {
        return true;
    }

    /**
     * Returns true for every duration and amplifier, so neither value limits when the effect
     * applies.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
