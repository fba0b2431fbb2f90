/*
 * Static wrappers over API 28 View methods for accessibility, autofill, view lookup and unhandled
 * key events. Unhandled-key listeners are tracked in a SimpleArrayMap stored as a view tag, which
 * maps each compat listener to the platform adapter registered on the view. The remove method uses
 * that map to find the adapter again.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.collection.SimpleArrayMap;
import androidx.core.view.ViewCompat;

import java.util.Objects;

public abstract class ViewCompatHelper {
    public static void clearAutofillId(View view, EmptyBase emptyBase) {
        view.setAutofillId(null);
    }

    public static void addUnhandledKeyListener(View view, ViewCompat.OnUnhandledKeyEventListenerCompat unhandledKeyListener) {
        // The map lives in the view's tag under tag_unhandled_key_listeners and is created on the
        // first add.
        SimpleArrayMap listenerMap = (SimpleArrayMap) view.getTag(R.id.tag_unhandled_key_listeners);
        SimpleArrayMap listenerMap2 = listenerMap;
        if (listenerMap == null) {
            listenerMap2 = new SimpleArrayMap(0);
            view.setTag(R.id.tag_unhandled_key_listeners, listenerMap2);
        }
        // This check runs after the tag map is created, so a null listener throws
        // NullPointerException while leaving an empty map on the view.
        Objects.requireNonNull(unhandledKeyListener);
        UnhandledKeyListenerAdapter unhandledKeyListenerAdapter = new UnhandledKeyListenerAdapter();
        // Each call registers a new adapter on the view; for a repeated listener, the map keeps
        // only the newest adapter.
        listenerMap2.put(unhandledKeyListener, unhandledKeyListenerAdapter);
        view.addOnUnhandledKeyEventListener(unhandledKeyListenerAdapter);
    }

    public static CharSequence getPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static boolean isHeading(View view) {
        return view.isAccessibilityHeading();
    }

    public static boolean isScreenReaderFocusable(View view) {
        return view.isScreenReaderFocusable();
    }

    /**
     * requireViewById throws IllegalArgumentException when neither the view nor any descendant has
     * id i, and the cast to T is unchecked.
     */
    public static <T extends View> T requireViewByIdOf(View view, int i) {
        return (T) view.requireViewById(i);
    }

    public static void removeUnhandledKeyListener(View view, ViewCompat.OnUnhandledKeyEventListenerCompat unhandledKeyListener) {
        SimpleArrayMap listenerMap = (SimpleArrayMap) view.getTag(R.id.tag_unhandled_key_listeners);
        // Without the tag map there is no stored adapter to look up.
        if (listenerMap == null) {
            return;
        }
        // Looks up the adapter stored by addUnhandledKeyListener; a listener that was never added
        // yields null and is ignored.
        View.OnUnhandledKeyEventListener onUnhandledKeyEventListener = (View.OnUnhandledKeyEventListener) listenerMap.get(unhandledKeyListener);
        if (onUnhandledKeyEventListener != null) {
            view.removeOnUnhandledKeyEventListener(onUnhandledKeyEventListener);
        }
    }

    public static void setHeading(View view, boolean z) {
        view.setAccessibilityHeading(z);
    }

    public static void setPaneTitle(View view, CharSequence charSequence) {
        view.setAccessibilityPaneTitle(charSequence);
    }

    public static void setScreenReaderFocusable(View view, boolean z) {
        view.setScreenReaderFocusable(z);
    }
}
