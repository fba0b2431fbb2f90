/*
 * Mutable holder of a tint color list and PorterDuff mode, each beside a has-flag.
 */
package com.ralrazo.event.miagenda;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintInfo {
   public boolean hasTint;
   public boolean hasTintMode;
   public ColorStateList tint;
   public PorterDuff.Mode tintMode;
}
