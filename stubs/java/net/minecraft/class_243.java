package net.minecraft;

/** Stand-in for Minecraft's Vec3d (class_243). Not the game's code. */
public class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public double method_10216() {
        return field_1352;
    }

    public double method_10215() {
        return field_1350;
    }

    @Override
    public String toString() {
        // Rounds to two decimals, unlike the game, which prints each full double.
        return String.format("(%.2f, %.2f, %.2f)", field_1352, field_1351, field_1350);
    }
}
