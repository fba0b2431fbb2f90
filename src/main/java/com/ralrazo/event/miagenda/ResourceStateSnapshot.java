/*
 * Immutable snapshot of a ColorStateList, a Configuration and the hash code of a theme, all fixed
 * at construction.
 */
package com.ralrazo.event.miagenda;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceStateSnapshot {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ResourceStateSnapshot(final ColorStateList colors, final Configuration configuration, final Resources.Theme theme) {
        this.colors = colors;
        this.configuration = configuration;
        int hashCode;
        // A null theme is stored as 0, so it cannot be told apart from a theme whose hashCode is
        // 0.
        if (theme == null) {
            hashCode = 0;
        }
        else {
            hashCode = theme.hashCode();
        }
        this.themeHash = hashCode;
    }
}
