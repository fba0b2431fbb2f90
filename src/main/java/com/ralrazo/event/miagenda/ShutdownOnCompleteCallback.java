/*
 * Both outcomes release the loader executor. shutdown sits in a finally block, so it runs even if
 * the wrapped callback throws, and that exception still propagates to the caller.
 */
package com.ralrazo.event.miagenda;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

// Forwards to the wrapped callback and shuts the loader executor down afterwards.
public final class ShutdownOnCompleteCallback extends EmojiCompat.MetadataRepoLoaderCallback {

    public final EmojiCompat.MetadataRepoLoaderCallback callback;

    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor threadPoolExecutor) {
        this.callback = callback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onLoaded(MetadataRepo result) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.callback.onLoaded(result);
        } finally {
            // ThreadPoolExecutor.shutdown lets tasks already submitted finish and refuses new
            // ones. Calling it again on an executor that is already shut down has no extra effect.
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onFailed(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.callback.onFailed(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
