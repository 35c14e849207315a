/*
 * Holds the mod's sixteen status effects as static registry entries. Each field's initializer
 * builds one effect with a category constant and a hex value, then registers it in field_41174
 * under berbers_brews:<name>. The initializers run when ModEffects is first initialized;
 * BerbersBrews.onInitialize triggers this by calling the empty registerEffects. The class_6880
 * entries returned are what callers wrap in class_1293 and what StartTest compares against the
 * registry.
 */
package net.lorbetia.berbersbrews.effect;

import net.lorbetia.berbersbrews.BerbersBrews;
import net.lorbetia.berbersbrews.effect.perception.AmethystPerceptionEffect;
import net.lorbetia.berbersbrews.effect.perception.CoalPerceptionEffect;
import net.lorbetia.berbersbrews.effect.perception.CopperPerceptionEffect;
import net.lorbetia.berbersbrews.effect.perception.DiamondPerceptionEffect;
import net.lorbetia.berbersbrews.effect.perception.EmeraldPerceptionEffect;
import net.lorbetia.berbersbrews.effect.perception.GoldPerceptionEffect;
import net.lorbetia.berbersbrews.effect.perception.IronPerceptionEffect;
import net.lorbetia.berbersbrews.effect.perception.LapisPerceptionEffect;
import net.lorbetia.berbersbrews.effect.perception.MiscPerceptionEffect;
import net.lorbetia.berbersbrews.effect.perception.NetheritePerceptionEffect;
import net.lorbetia.berbersbrews.effect.perception.RedstonePerceptionEffect;
import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/** The mod's status effects, registered as berbers_brews:<name> when this class loads. */
public class ModEffects {
    /**
     * Static initializers run top to bottom, so registration follows the order of these fields.
     */
    public static final class_6880<class_1291> ABLE = register("able", new AbleEffect(class_4081.field_18271, 0x7A5230));
    /**
     * Recall and teleport, the two effects EffectsTest applies both through class_1293 and through
     * method_5564, use field_18273; the other fourteen use field_18271.
     */
    public static final class_6880<class_1291> RECALL = register("recall", new RecallEffect(class_4081.field_18273, 0x1E6B5C));
    public static final class_6880<class_1291> SILENCE = register("silence", new SilenceEffect(class_4081.field_18271, 0x1C1C3A));
    public static final class_6880<class_1291> SONAR = register("sonar", new SonarEffect(class_4081.field_18271, 0x034150));
    public static final class_6880<class_1291> TELEPORT = register("teleport", new TeleportEffect(class_4081.field_18273, 0xA020F0));
    /**
     * The eleven perception effects start here; PerceptionTest checks which blocks each one sounds
     * at.
     */
    public static final class_6880<class_1291> AMETHYST_PERCEPTION = register("amethyst_perception", new AmethystPerceptionEffect(class_4081.field_18271, 0x9A5CC6));
    public static final class_6880<class_1291> COAL_PERCEPTION = register("coal_perception", new CoalPerceptionEffect(class_4081.field_18271, 0x2B2B2B));
    public static final class_6880<class_1291> COPPER_PERCEPTION = register("copper_perception", new CopperPerceptionEffect(class_4081.field_18271, 0xE77C56));
    /**
     * The perception effect used by the example and by PerceptionTest's range, timing and
     * server-world checks.
     */
    public static final class_6880<class_1291> DIAMOND_PERCEPTION = register("diamond_perception", new DiamondPerceptionEffect(class_4081.field_18271, 0x5DECF5));
    public static final class_6880<class_1291> EMERALD_PERCEPTION = register("emerald_perception", new EmeraldPerceptionEffect(class_4081.field_18271, 0x17DD62));
    public static final class_6880<class_1291> GOLD_PERCEPTION = register("gold_perception", new GoldPerceptionEffect(class_4081.field_18271, 0xFCEE4B));
    public static final class_6880<class_1291> IRON_PERCEPTION = register("iron_perception", new IronPerceptionEffect(class_4081.field_18271, 0xD8D8D8));
    public static final class_6880<class_1291> LAPIS_PERCEPTION = register("lapis_perception", new LapisPerceptionEffect(class_4081.field_18271, 0x345EC3));
    public static final class_6880<class_1291> MISC_PERCEPTION = register("misc_perception", new MiscPerceptionEffect(class_4081.field_18271, 0x8B8B8B));
    public static final class_6880<class_1291> NETHERITE_PERCEPTION = register("netherite_perception", new NetheritePerceptionEffect(class_4081.field_18271, 0x4D494D));
    public static final class_6880<class_1291> REDSTONE_PERCEPTION = register("redstone_perception", new RedstonePerceptionEffect(class_4081.field_18271, 0xFF0000));

    /**
     * Builds the id from MOD_ID and the name and registers the effect. The fields keep the
     * returned entry, not the raw effect.
     */
    private static class_6880<class_1291> register(String name, class_1291 effect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655(BerbersBrews.MOD_ID, name), effect);
    }

    /** Loading the class registers the effects above. */
    public static void registerEffects() {
    }
}
