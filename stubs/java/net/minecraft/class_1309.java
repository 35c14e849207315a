package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's LivingEntity (class_1309): status effects and teleport. Not the game's code. */
public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();

    protected class_1309(class_1937 world) {
        super(world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6050();
    }

    public void method_6050() {
        effects.values().removeIf(effect -> !effect.method_5585(this, () -> {
        }));
    }

    /** Keeps the effect and calls its onApplied. */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        effect.method_5579().comp_349().method_52520(this, effect.method_5578());
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    /**
     * Drops from the point to the ground below it. False, and the entity stays, when there is no
     * ground down to the bottom of the world or no room for a two-block-high body there.
     */
    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        class_1937 world = method_37908();
        class_2338 pos = new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        while (pos.method_10264() > world.method_31607() && world.isAir(pos.method_10069(0, -1, 0))) {
            pos = pos.method_10069(0, -1, 0);
        }
        if (pos.method_10264() <= world.method_31607() || !world.isAir(pos) || !world.isAir(pos.method_10069(0, 1, 0))) {
            return false;
        }
        method_5814(x, pos.method_10264(), z);
        return true;
    }
}
