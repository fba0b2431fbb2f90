/*
 * Holds a group of items with a weight, separator character, key and label. The hash covers only
 * the separator, label and key.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayList;

public final class LabelInfo {
    public final String key;
    public final String label;
    public final ArrayList items;
    public final double weight;
    public final char separator;

    public LabelInfo(ArrayList items, char separator, double weight, String key, String label) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.key = key;
        this.label = label;
    }

    /**
     * Seeds the hash with separator times 31 and folds in the label through combineStringHash with
     * 31. The key's hash is then added. A null key throws.
     */
    public static int hashOf(char separator, String label, String key) {
        int b = ArrayUtils.combineStringHash(separator * 31, 31, label);
        return key.hashCode() + b;
    }

    /**
     * Items and weight are left out of the hash, so instances that differ only there get the same
     * hash.
     */
    public final int hashCode() {
        String str = this.label;
        String str2 = this.key;
        return hashOf(this.separator, str, str2);
    }
}
