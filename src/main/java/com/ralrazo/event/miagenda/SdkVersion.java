/*
 * Wraps one fixed number, 131072, and orders, compares and hashes instances by it, while toString
 * always reports "2.0.0".
 */
package com.ralrazo.event.miagenda;

public final class SdkVersion implements Comparable {
    public static final SdkVersion DEFAULT = new SdkVersion();
    public final int value;

    public SdkVersion() {
        value = 131072;
    }

    @Override
    public int compareTo(Object obj) {
        SdkVersion other = (SdkVersion) obj;
        NullChecks.checkNotNull(other, "other");
        // Only the one constructor sets the value, and it always sets 131072, so this always
        // returns 0.
        return this.value - other.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type yields false instead of a cast exception.
        SdkVersion sdkVersion = obj instanceof SdkVersion ? (SdkVersion) obj : null;
        if (sdkVersion == null) {
            return false;
        }
        return this.value == sdkVersion.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "2.0.0";
    }
}
