package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's MinecraftClient (class_310): player, options, and a tick that ends with Fabric's END_CLIENT_TICK. Not the game's code. */
public class class_310 {
    public @Nullable class_746 field_1724;
    public final class_315 field_1690 = new class_315();

    public void method_1574() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
