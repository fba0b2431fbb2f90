package com.ralrazo.event.miagenda;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class DelayedEmojiInit implements LifecycleCallbacks {
    public final InitRegistry callback;
    public final EmojiCompatInitializer initializer;

    public DelayedEmojiInit(EmojiCompatInitializer initializer,
                     InitRegistry loaderCallback) {
        this.initializer = initializer;
        this.callback = loaderCallback;
    }

    @Override
    public final void onCreate(InitResult owner) {
        // Throws NullPointerException here when initializer is null.
        initializer.getClass();
        (Build.VERSION.SDK_INT >= 28 ? AsyncHandlerFactory.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper()))
                .postDelayed(new EmojiInitTask(0), 500);
        callback.unregister(this);
    }
}
