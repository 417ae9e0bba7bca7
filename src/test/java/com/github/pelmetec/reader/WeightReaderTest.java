/*
 * Checks that pairFromString splits one good entry, and that it returns null for entries it must
 * reject.
 */
package com.github.pelmetec.reader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import oshi.util.tuples.Pair;

class WeightReaderTest {

    @Test
    void splitsIdAndFractionalWeight() {
        Pair<String, Double> pair = WeightReader.pairFromString("minecraft:quartz_stairs=7.5");
        assertEquals("minecraft:quartz_stairs", pair.getA());
        // The value 7.5 shows that the weight is parsed as a double, not as an integer.
        assertEquals(7.5, pair.getB());
    }

    @Test
    void rejectsEntriesNotOfTheForm() {
        assertNull(WeightReader.pairFromString("minecraft:apple"));
        assertNull(WeightReader.pairFromString("minecraft:apple=2.0="));
        // There is exactly one '=', but parseDouble fails on the weight, which gives null.
        assertNull(WeightReader.pairFromString("minecraft:apple=heavy"));
    }

}
