/*
 * Builds notification intents and also serves as an EmojiCompat metadata loader. createOpenIntent
 * targets NotificationOpenedReceiver with the given number under the androidNotificationId extra.
 * createPendingIntent wraps a given intent as an immutable activity PendingIntent. load runs its
 * work on a short-lived single background thread.
 */
package com.ralrazo.event.miagenda;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.emoji2.text.EmojiCompat;

import com.onesignal.NotificationOpenedReceiver;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NotificationIntentFactory implements EmojiCompat.MetadataRepoLoader {

    public final Context context;

    /**
     * Mode 1 keeps the given context after a null check; any other mode keeps its application
     * context instead.
     */
    public NotificationIntentFactory(Context context, int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                break;
            default:
                this.context = context.getApplicationContext();
        }
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback loadCallback) {
        NamedThreadFactory factory = new NamedThreadFactory("EmojiCompatInitializer");
        // Zero core threads and at most one worker, and allowCoreThreadTimeOut is set, so the
        // worker thread ends after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), factory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new ActionRunnable3(this, loadCallback, threadPoolExecutor, 4));
    }

    public PendingIntent createPendingIntent(int flags, Intent oneSignalIntent) {
        Intrinsics.checkNotNullParameter(oneSignalIntent, "oneSignalIntent");
        // FLAG_UPDATE_CURRENT puts the newest extras into an existing matching PendingIntent with
        // the same request code instead of keeping the old ones.
        return PendingIntent.getActivity(this.context, flags, oneSignalIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public Intent createOpenIntent(int flags) {
        Intent addFlags = new Intent(this.context, NotificationOpenedReceiver.class).putExtra("androidNotificationId", flags).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intrinsics.checkNotNullExpressionValue(addFlags, "intent\n            .putE\u2026Y_CLEAR_TOP\n            )");
        return addFlags;
    }
}
