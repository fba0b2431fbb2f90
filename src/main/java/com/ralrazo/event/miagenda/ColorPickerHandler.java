/*
 * Kotlin one-argument lambda that takes an AlertDialog, records it on the owning
 * ColorPickerDialog, and then applies the captured color value to three indicator images through
 * ErrorListener2.applyVisibility. The three images are the arrow, the hex arrow and the hue
 * cursor. The argument and each view are null-checked first, so a missing one fails with a message
 * naming it rather than inside applyVisibility.
 */
package com.ralrazo.event.miagenda;

import android.widget.ImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ColorPickerHandler extends Lambda implements ValueMapper {
    public final ColorPickerDialog owner;
    public final int color;

    public ColorPickerHandler(ColorPickerDialog owner, int color) {
        // Arity 1 matches invoke's single parameter.
        super(1);
        this.owner = owner;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) p1;
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        ColorPickerDialog dialog = this.owner;
        // The dialog is stored before the views are touched, so the owner holds it even if a later
        // null check throws.
        dialog.dialogState = alertDialog;
        HuePickerViews views = dialog.views;
        ImageView colorPickerArrow = views.colorPickerArrow;
        Intrinsics.checkNotNullExpressionValue(colorPickerArrow, "colorPickerArrow");
        int col = this.color;
        ErrorListener2.applyVisibility(colorPickerArrow, col);
        ImageView colorPickerHexArrow = (ImageView) views.colorPickerHexArrow;
        Intrinsics.checkNotNullExpressionValue(colorPickerHexArrow, "colorPickerHexArrow");
        ErrorListener2.applyVisibility(colorPickerHexArrow, col);
        ImageView colorPickerHueCursor = (ImageView) views.colorPickerHueCursor;
        Intrinsics.checkNotNullExpressionValue(colorPickerHueCursor, "colorPickerHueCursor");
        ErrorListener2.applyVisibility(colorPickerHueCursor, col);
        // Returns Unit because the lambda is typed as returning nothing useful.
        return Unit.INSTANCE;
    }
}
