package com.github.pelmetec.reader;

import oshi.util.tuples.Pair;

public class WeightReader {

    /**
     * Splits an entry of the form "namespace:path=weight" into the id and the weight. Returns null
     * when there is not exactly one '=' or the weight is not a number.
     */
    public static Pair<String, Double> pairFromString(String string) {
        // The limit -1 keeps empty parts, so "a=1=" has three parts and is rejected.
        String[] parts = string.split("=", -1);
        if (parts.length != 2) {
            return null;
        }

        try {
            return new Pair<>(parts[0], Double.parseDouble(parts[1]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

}
