/*
 * Changes three behaviours on class_1297. A class_1309 carrying ModEffects.SILENCE has its
 * occludeVibrationSignals result forced to true, and the volume of sounds it plays through
 * World.playSound is set to 0. For every entity, getTeamColorValue returns a fixed colour picked
 * by the entity's type. Each injection checks the type and effect again on every call, and the
 * injections share no state.
 */
package net.lorbetia.berbersbrews.mixin;

import net.lorbetia.berbersbrews.effect.ModEffects;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1420;
import net.minecraft.class_1427;
import net.minecraft.class_1480;
import net.minecraft.class_1588;
import net.minecraft.class_1606;
import net.minecraft.class_4760;
import net.minecraft.class_7298;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin {
    /**
     * Runs at the end of the original method. For a class_1309 the original result is always
     * replaced, so one without SILENCE reports false whatever the base method returned. Other
     * entities keep the original value.
     */
    @Inject(at = @At("TAIL"), method = "occludeVibrationSignals", cancellable = true)
    private void occludeVibrationSignals(CallbackInfoReturnable<Boolean> info) {
        if ((Object) this instanceof class_1309) {
            if (((class_1309) (Object) this).method_6059(ModEffects.SILENCE)) {
                info.setReturnValue(true);
            } else {
                info.setReturnValue(false);
            }
        }
    }

    /**
     * Index 6 is the first float argument of the target call, after the player, three coordinates,
     * sound and category. That argument is the volume; the pitch at index 7 is left unchanged.
     */
    @ModifyArg(method = "playSound", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;playSound(Lnet/minecraft/entity/player/PlayerEntity;DDDLnet/minecraft/sound/SoundEvent;Lnet/minecraft/sound/SoundCategory;FF)V"), index = 6)
    private float adjustVolume(float vol) {
        if ((Object) this instanceof class_1309) {
            if (((class_1309) (Object) this).method_6059(ModEffects.SILENCE)) {
                return 0;
            } else {
                return vol;
            }
        } else {
            return vol;
        }
    }

    /**
     * Every entity gets a colour: 16711680 is 0xFF0000, 65280 is 0x00FF00 and 16777215 is
     * 0xFFFFFF. The first matching branch wins, so an entity of more than one listed type takes
     * the colour of the earliest branch.
     */
    @Inject(method = "getTeamColorValue", at = @At("TAIL"), cancellable = true)
    private void setTeams(CallbackInfoReturnable<Integer> info) {
        class_1297 entity = (class_1297) (Object) this;
        // Hostile kinds glow red, friendly kinds green, everything else white
        if (entity instanceof class_1588) {
            info.setReturnValue(16711680);
        } else if (entity instanceof class_4760) {
            info.setReturnValue(16711680);
        } else if (entity instanceof class_1296) {
            info.setReturnValue(65280);
        } else if (entity instanceof class_1480) {
            info.setReturnValue(65280);
        } else if (entity instanceof class_1606) {
            info.setReturnValue(16711680);
        } else if (entity instanceof class_1427) {
            info.setReturnValue(65280);
        } else if (entity instanceof class_7298) {
            info.setReturnValue(65280);
        } else if (entity instanceof class_1420) {
            info.setReturnValue(65280);
        } else if (entity instanceof class_1308) {
            info.setReturnValue(16711680);
        } else {
            info.setReturnValue(16777215);
        }
    }
}
