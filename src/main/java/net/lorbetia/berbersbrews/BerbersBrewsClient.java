/*
 * Registers a listener that runs at the end of every client tick and refreshes two public static
 * flags from client.field_1690.field_1903.
 */
package net.lorbetia.berbersbrews;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class BerbersBrewsClient implements ClientModInitializer {

    public static boolean isJumping = false;
    public static boolean hasJumped = false;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // While field_1724 is null, the flags are not touched and keep whatever values they
            // last had.
            if (client.field_1724 != null) {
                isJumping = client.field_1690.field_1903.method_1434();
                hasJumped = client.field_1690.field_1903.method_1436();
            }
        });

    }
}
