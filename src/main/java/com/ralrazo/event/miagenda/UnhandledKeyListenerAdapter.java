package com.ralrazo.event.miagenda;

import android.view.KeyEvent;
import android.view.View;

import androidx.collection.SimpleArrayMap;
import androidx.core.view.ViewCompat;

/**
 * The platform unhandled-key listener that ViewCompatHelper registers for a compat one: the view's
 * listener map holds it beside that compat listener, which gets the event.
 */
public final class UnhandledKeyListenerAdapter implements View.OnUnhandledKeyEventListener {

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        SimpleArrayMap listeners = (SimpleArrayMap) view.getTag(R.id.tag_unhandled_key_listeners);
        if (listeners == null) {
            return false;
        }
        for (int i = 0; i < listeners.size(); i++) {
            if (listeners.valueAt(i) == this) {
                return ((ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.keyAt(i)).onUnhandledKeyEvent(view, event);
            }
        }
        return false;
    }
}
