package net.minecraft;

/** Stand-in for Minecraft's KeyBinding (class_304): held or not, and the presses not yet read. Not the game's code. */
public class class_304 {
    private boolean pressed;
    private int timesPressed;

    public boolean method_1434() {
        return pressed;
    }

    /** Answers each press once. */
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public void method_23481(boolean pressed) {
        if (pressed && !this.pressed) {
            timesPressed++;
        }
        this.pressed = pressed;
    }
}
