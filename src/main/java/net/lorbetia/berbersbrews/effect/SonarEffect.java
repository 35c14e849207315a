/*
 * Status effect with no behaviour of its own beyond the category and color given to its
 * constructor.
 */
package net.lorbetia.berbersbrews.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class SonarEffect extends class_1291{

    public SonarEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

}
