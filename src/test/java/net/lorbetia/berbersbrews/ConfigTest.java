/*
 * Checks how ModConfigs.registerConfigs and BerbersBrews.getPerceptionSound together turn the
 * config file into a sound, for a set id, a missing file and two bad ids. The first use of Game
 * starts the mod in a new temporary game directory. Each test then writes or deletes the file at
 * Game.configFile and loads it again.
 */
package net.lorbetia.berbersbrews;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;

import net.lorbetia.berbersbrews.config.ModConfigs;
import net.minecraft.class_3417;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigTest {
    /**
     * PERCEPTION_SOUND is static and shared with every other test. Deleting the file and loading
     * again writes the default file back and resets the field to the default.
     */
    @AfterEach
    void restoreDefault() throws IOException {
        Files.deleteIfExists(Game.configFile());
        ModConfigs.registerConfigs();
    }

    @Test
    void soundSetInFileIsThePerceptionSound() throws IOException {
        // The file holds only this key, so the previous content is replaced.
        Files.writeString(Game.configFile(), "perception_sound=minecraft:item.chorus_fruit.teleport\n");
        ModConfigs.registerConfigs();
        assertEquals(class_3417.field_14890, BerbersBrews.getPerceptionSound(ModConfigs.PERCEPTION_SOUND));
    }

    @Test
    void missingFileIsWrittenWithTheDefault() throws IOException {
        Files.deleteIfExists(Game.configFile());
        ModConfigs.registerConfigs();
        // The backslash is the colon as Properties.store escapes it when writing the default.
        assertTrue(Files.readString(Game.configFile()).contains("perception_sound=minecraft\\:block.amethyst_block.chime"));
        assertEquals(class_3417.field_26980, BerbersBrews.getPerceptionSound(ModConfigs.PERCEPTION_SOUND));
    }

    @Test
    void unknownOrMalformedIdGivesTheDefaultSound() throws IOException {
        // One well-formed but unregistered id and one malformed id. Both are stored exactly as
        // written, and both resolve to field_26980.
        for (String id : new String[] {"minecraft:no.such.sound", "Not A Sound!"}) {
            Files.writeString(Game.configFile(), "perception_sound=" + id + "\n");
            ModConfigs.registerConfigs();
            assertEquals(id, ModConfigs.PERCEPTION_SOUND);
            assertEquals(class_3417.field_26980, BerbersBrews.getPerceptionSound(ModConfigs.PERCEPTION_SOUND));
        }
    }
}
