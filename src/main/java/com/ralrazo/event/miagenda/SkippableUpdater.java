/*
 * Value wrapper around a single Composer, whose equality, hash and text form are all taken from
 * that one field.
 */
package com.ralrazo.event.miagenda;

public final class SkippableUpdater {
    public final Composer composer;

    @Override
    public final boolean equals(Object obj) {
        // Null and any object that is not a SkippableUpdater compare unequal.
        if (!(obj instanceof SkippableUpdater)) {
            return false;
        }
        return Intrinsics.areEqual(this.composer, ((SkippableUpdater) obj).composer);
    }

    @Override
    public final int hashCode() {
        return this.composer.hashCode();
    }

    @Override
    public final String toString() {
        return "SkippableUpdater(composer=" + this.composer + ')';
    }

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }
}
