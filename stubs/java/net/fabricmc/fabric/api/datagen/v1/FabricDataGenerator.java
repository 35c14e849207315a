package net.fabricmc.fabric.api.datagen.v1;

/** Stand-in for Fabric API's FabricDataGenerator: handed to the data generation entrypoint; no provider is added in this version. */
public final class FabricDataGenerator {
}
