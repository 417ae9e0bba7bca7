/*
 * Tests the mod's weights config end to end. Constructing the mod registers the spec, and each
 * test loads it from its own temporary folder: once from nothing, to get the defaults, and once
 * from an edited file whose bad entries must be dropped.
 */
package com.github.pelmetec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.electronwill.nightconfig.toml.TomlParser;
import com.github.pelmetec.config.WeightConfig;

import net.minecraftforge.fml.ModLoadingContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InventoryWeightTest {

    /**
     * JUnit makes a new empty folder for each test, so the first test starts with no config file.
     */
    @TempDir
    Path folder;

    // WeightConfig.init adds the defaults again on every call, so the mod is constructed once
    @BeforeAll
    static void constructMod() {
        new InventoryWeight();
    }

    @Test
    void writesDefaultsOnFirstStart() throws Exception {
        // No file exists yet, so loading creates it and the weights list gets its default.
        ModLoadingContext.get().loadConfigs(folder);

        List<? extends String> weights = WeightConfig.stringList.get();
        assertEquals(345, weights.size());
        assertTrue(weights.containsAll(List.of("minecraft:anvil=128.0", "minecraft:quartz_stairs=7.5",
                "#minecraft:beds=64.0")));
        String file = Files.readString(folder.resolve("inventory_weight-weights.toml"));
        assertTrue(file.contains("#General Settings\n[general]"));
        assertTrue(file.contains("\"minecraft:anvil=128.0\""));
    }

    @Test
    void dropsRejectedEntriesFromEditedFile() throws Exception {
        Path file = folder.resolve("inventory_weight-weights.toml");
        // Two good entries, then an empty string, a number, an entry with no weight, one with a
        // non-numeric weight, and one with capitals in the id.
        Files.writeString(file, "[general]\nweights = [\"minecraft:apple=3.5\", \"#forge:ores=8.0\", \"\", 5, "
                + "\"minecraft:apple\", \"minecraft:apple=heavy\", \"Minecraft:Apple=2.0\"]\n");

        ModLoadingContext.get().loadConfigs(folder);

        List<String> kept = List.of("minecraft:apple=3.5", "#forge:ores=8.0");
        assertEquals(kept, WeightConfig.stringList.get());
        // Loading saves after filtering, so the file on disk keeps only these entries too.
        assertEquals(kept, new TomlParser().parse(Files.readString(file)).get("general.weights"));
    }

}
