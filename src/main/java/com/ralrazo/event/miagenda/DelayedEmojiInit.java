/*
 * Waits for the observed lifecycle's create event, then posts an EmojiInitTask to the main looper
 * with a 500 ms delay and unregisters itself.
 */
package com.ralrazo.event.miagenda;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class DelayedEmojiInit implements LifecycleCallbacks {
    public final Lifecycle callback;
    public final EmojiCompatInitializer initializer;

    public DelayedEmojiInit(EmojiCompatInitializer initializer,
                     Lifecycle loaderCallback) {
        this.initializer = initializer;
        this.callback = loaderCallback;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Dereferences initializer, so a null one fails here with NullPointerException before
        // anything is posted.
        initializer.getClass();
        (Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper()))
                .postDelayed(new EmojiInitTask(0), 500);
        // Unregistering keeps later create events from posting another task.
        callback.removeObserver(this);
    }
}
