package com.ralrazo.event.miagenda;

import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Environment;
import android.service.notification.StatusBarNotification;

import java.util.Locale;

/**
 * Colour values as text and with scaled alpha, cursor reads by column name, the storage root of a
 * path and the app's shown notifications.
 */
public abstract class ColorUtils {

    /** The colour with its alpha multiplied by factor, as used to dim past events. */
    public static int scale(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** The RGB part of the colour as six upper-case hex digits, without "#". */
    public static String toHex(int color) {
        return String.format(Locale.US, "%06X", color & 0xFFFFFF);
    }

    public static String colorToHex(int color) {
        return toHex(color);
    }

    public static String readString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static int readInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * The root of the storage that holds the path: the internal storage, or "/storage/NAME" for
     * another volume, else "/".
     */
    public static String getBasePath(Context context, String fullPath) {
        String internal = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (fullPath.startsWith(internal)) {
            return internal;
        }
        if (fullPath.startsWith("/storage/")) {
            int end = fullPath.indexOf('/', "/storage/".length());
            return end < 0 ? fullPath : fullPath.substring(0, end);
        }
        return "/";
    }

    public static StatusBarNotification[] getActiveNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.getActiveNotifications();
    }

    /** The colour picker's square cursor goes to the saturation (x) and value (y, top brightest). */
    public static void moveSelector(HuePickerViews views, float[] hsv) {
        android.view.View square = views.squareView;
        android.view.View cursor = views.colorPickerCursor;
        cursor.setX(square.getLeft() + hsv[1] * square.getMeasuredWidth() - cursor.getMeasuredWidth() / 2f);
        cursor.setY(square.getTop() + (1f - hsv[2]) * square.getMeasuredHeight() - cursor.getMeasuredHeight() / 2f);
    }

    /**
     * After a hue (or hex) change: the square takes the hue, the hue cursor moves to it (top 360,
     * bottom 0), the new swatch shows the colour on the background colour, and the listener gets it.
     */
    public static void updateHsv(HuePickerViews views, float[] hsv, int backgroundColor, kotlin.jvm.functions.Function1 listener) {
        views.squareView.setHue(hsv[0]);
        android.view.View hue = views.hueView;
        android.view.View hueCursor = views.colorPickerHueCursor;
        float y = hue.getMeasuredHeight() - hsv[0] * hue.getMeasuredHeight() / 360f;
        hueCursor.setY(hue.getTop() + (y >= hue.getMeasuredHeight() ? 0f : y) - hueCursor.getMeasuredHeight() / 2f);
        int color = Color.HSVToColor(hsv);
        ErrorListener2.applyColorTint(views.newColorPreview, color, backgroundColor);
        listener.invoke(color);
    }

    /**
     * The x translation at which a sliding view leaves (or enters) the scene; a subclass picks the
     * edge (SlideTransition). Here the view stays where it is.
     */
    public float calculateTranslation(android.view.ViewGroup sceneRoot, android.view.View view) {
        return view.getTranslationX();
    }
}
