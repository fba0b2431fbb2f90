package com.ralrazo.event.miagenda;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public abstract class ViewUtils {
    public static final boolean isApi27OrLater;
    // Hidden View API looked up reflectively; stays null when it is not available.
    public static Method computeFitSystemWindowsMethod;

    static {
        isApi27OrLater = Build.VERSION.SDK_INT >= 27;
        try {
            Class[] clsArr = {Rect.class, Rect.class};
            // Hidden View method, found by reflection; a missing method leaves the field null.
            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", clsArr);
            computeFitSystemWindowsMethod = declaredMethod;
            // It must be made accessible before it can be invoked.
            if (!declaredMethod.isAccessible()) {
                computeFitSystemWindowsMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
        }
    }

    public static boolean isRtl(View view) {
        WeakHashMap map = ViewCompatState.viewMap;
        // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
        return view.getLayoutDirection() == 1;
    }

    /** Takes the view out of its parent, if it has one (CalendarFragment's pending view). */
    public static void removeView(View view) {
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Guards the creation of a view model's coroutine scope (ReminderViewModel). */
    public static final Object LOCK = new Object();
}
