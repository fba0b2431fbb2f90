/*
 * Immutable key and value string pair with value equality: equals compares both strings, hashCode
 * mixes their hashes with the multiplier 1000003, and toString lists both. Equal pairs hash
 * equally, while a pair and its swap generally do not.
 */
package com.ralrazo.event.miagenda;

public final class CustomAttribute extends sr {
    public final String key;
    public final String value;

    public CustomAttribute(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof sr) {
            CustomAttribute customAttribute = (CustomAttribute) ((sr) obj);
            if (this.key.equals(customAttribute.key) && this.value.equals(customAttribute.value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomAttribute{key=" + this.key + ", value=" + this.value + "}";
    }
}
