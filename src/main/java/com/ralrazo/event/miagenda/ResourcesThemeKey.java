/*
 * Immutable pair of Resources and a Theme for use as a hash key, equal when both parts are equal.
 */
package com.ralrazo.event.miagenda;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object other) {
        // Calls equals on this instance's resources directly, so it must be non-null; theme may be
        // null on either side through Objects.equals. The exact class check rules out subclasses.
        return this == other || (other != null && this.getClass() == other.getClass() && this.resources.equals(((ResourcesThemeKey) other).resources) && Objects.equals(this.theme, ((ResourcesThemeKey) other).theme));
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so a null theme still hashes.
        return Objects.hash(this.resources, this.theme);
    }
}
