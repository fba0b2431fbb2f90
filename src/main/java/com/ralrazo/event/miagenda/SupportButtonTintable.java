/*
 * Lets a button-like view have its tint color list and blend mode set and its tint list read back;
 * there is no getter for the mode.
 */
package com.ralrazo.event.miagenda;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportButtonTintable {
    void setSupportButtonTintList(ColorStateList tintList);

    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
