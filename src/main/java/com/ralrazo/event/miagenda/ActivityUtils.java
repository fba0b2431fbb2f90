package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.io.Closeable;
import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import org.joda.time.DateTime;

/**
 * The activity helpers that DialogUtils' companion also holds (toasts, keyboard, app language,
 * repeat intervals, widget tints), with coroutine starts handed on to kotlinx.coroutines.
 */
public abstract class ActivityUtils {

    public static final int zeroValue = 0;

    /** Shows the message centred, on the main thread. */
    public static void showToastOnUiThread(final Context context, final String message) {
        Runnable show = () -> {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        };
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(show);
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        manager.hideSoftInputFromWindow((focus != null ? focus : new View(activity)).getWindowToken(), 0);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (focus != null) {
            focus.clearFocus();
        }
    }

    public static void hideKeyboardOnMainThread(final Activity activity) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            hideKeyboard(activity);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> hideKeyboard(activity));
        }
    }

    /** The app language chosen on the language screen ("phoneLunnn"), else the fallback. */
    public static String getStoredPhone(Context context, String fallback) {
        return String.valueOf(PreferenceManager.getDefaultSharedPreferences(context).getString("phoneLunnn", fallback));
    }

    public static String resolveLanguage(Context context, String fallback) {
        return getStoredPhone(context, fallback);
    }

    /** Applies the language to the resources of the activity's base context. */
    public static void setLocale(Context context, String language) {
        Context base = context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() != null
                ? ((ContextWrapper) context).getBaseContext() : context;
        Configuration configuration = new Configuration();
        configuration.locale = new Locale(language);
        Resources resources = base.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void OooOO0O(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static long toEpochSeconds(DateTime dateTime) {
        return dateTime.getMillis() / 1000L;
    }

    public static long toSeconds(DateTime dateTime) {
        return toEpochSeconds(dateTime);
    }

    public static boolean isWeekInterval(int seconds) {
        return seconds != 0 && seconds % 604800 == 0;
    }

    public static boolean isMonthInterval(int seconds) {
        return seconds != 0 && seconds % 2592001 == 0;
    }

    public static boolean isYearInterval(int seconds) {
        return seconds != 0 && seconds % 31536000 == 0;
    }

    /** Tints a widget image and gives it the colour's alpha. */
    public static void setTintColor(RemoteViews views, int viewId, int color) {
        views.setInt(viewId, "setColorFilter", color);
        views.setInt(viewId, "setImageAlpha", Color.alpha(color));
    }

    /**
     * Launches the block in the scope. Bit 1 of mask stands for the default context and bit 2 for
     * the default start.
     */
    public static Job launchCollection(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static Deferred collectAsync(CoroutineScope scope, Function2 block) {
        return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Runs the block to its end on this thread; an interrupt while waiting is rethrown unchecked. */
    public static Object runBlockingWithContext(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets the view's visibility for a running transition only (the transition framework's hidden
     * flag), leaving its own visibility value alone; ViewUtilsBase takes this path on API 28.
     */
    public void setViewFlags(int visibility, View view) {
        ApiCompat.setTransitionVisibility(visibility, view);
    }
}
