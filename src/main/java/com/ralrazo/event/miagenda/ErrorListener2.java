package com.ralrazo.event.miagenda;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.room.util.CursorUtil;

/**
 * A request's answer handler (onSuccess with the body, onFailure and onError with the status code,
 * body and cause), with the static cursor and view helpers that its callers share.
 */
public abstract class ErrorListener2 {

    public void onSuccess(String response) {
    }

    public void onFailure(int statusCode, String response, Throwable throwable) {
    }

    /** Handlers that only override onFailure receive the error there. */
    public void onError(int statusCode, String response, Throwable throwable) {
        onFailure(statusCode, response, throwable);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Tints the icon of an image button with the given colour. */
    public static void applyTint(View view, int color) {
        ((ImageView) view).setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setIconTint(ImageView imageView, int color) {
        applyTint(imageView, color);
    }

    public static void applyVisibility(ImageView imageView, int color) {
        applyTint(imageView, color);
    }

    /**
     * Shows the colour as a filled circle; a colour equal to the background gets a faint ring so
     * that it stays visible.
     */
    public static void applyColorTint(ImageView imageView, int color, int backgroundColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        if (color == backgroundColor) {
            int luminance = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
            int ring = luminance >= 149 ? Color.BLACK : Color.WHITE;
            drawable.setStroke(2, Color.argb(127, Color.red(ring), Color.green(ring), Color.blue(ring)));
        }
        imageView.setBackground(drawable);
    }

    public static void setColorPreview(ImageView imageView, int color, int backgroundColor) {
        applyColorTint(imageView, color, backgroundColor);
    }

    public static void mapPoints(float[] points, Matrix matrix) {
        matrix.mapPoints(points);
    }

    /** The month part (yyyyMM) of a yyyyMMdd day code. */
    public static String normalize(String dayCode) {
        return dayCode.substring(0, 6);
    }
}
