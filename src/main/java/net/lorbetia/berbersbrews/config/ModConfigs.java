/*
 * Reads the perception sound id from a properties file named after the mod id, in the loader's
 * config directory. If the file is missing, it writes one holding the default id. The value is
 * stored in the static PERCEPTION_SOUND, which callers read after registerConfigs has run. Each
 * call reads the file again, so a changed file takes effect on the next call.
 */
package net.lorbetia.berbersbrews.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;
import net.lorbetia.berbersbrews.BerbersBrews;

/** The mod's settings, read from config/berbers_brews.properties; a missing file is written with the defaults. */
public class ModConfigs {
    public static final String DEFAULT_PERCEPTION_SOUND = "minecraft:block.amethyst_block.chime";
    /** The id of the sound that the perception effects play. */
    public static String PERCEPTION_SOUND = DEFAULT_PERCEPTION_SOUND;

    public static void registerConfigs() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(BerbersBrews.MOD_ID + ".properties");
        Properties properties = new Properties();
        try {
            // An existing file is loaded as it is, with no check of the id: an unknown or
            // malformed id is stored unchanged and resolved later by
            // BerbersBrews.getPerceptionSound.
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    properties.load(reader);
                }
            } else {
                properties.setProperty("perception_sound", DEFAULT_PERCEPTION_SOUND);
                // Creates the config directory on the first run so the writer has a place to
                // write.
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file)) {
                    // Properties.store escapes the colon, so the file holds
                    // minecraft\:block.amethyst_block.chime, which is the text ConfigTest looks
                    // for.
                    properties.store(writer, "perception_sound: id of the sound that the perception effects play");
                }
            }
        } catch (IOException e) {
            // A failed read or write is rethrown unchecked and stops the start.
            throw new UncheckedIOException(e);
        }
        // A file without the key still gives the default id.
        PERCEPTION_SOUND = properties.getProperty("perception_sound", DEFAULT_PERCEPTION_SOUND);
    }
}
