package com.ralrazo.event.miagenda;

import androidx.emoji2.text.EmojiCompat;

/**
 * A runnable of two kinds. Kind 0, posted by DelayedEmojiInit once the app has started, loads the
 * emoji font when EmojiCompat has been configured. Any other kind is the body of OneSignal's GMS
 * location fallback thread; OneSignal's location controller is not rebuilt (see
 * com.onesignal.OneSignal), so that kind has no request to wait out and ends at once.
 */
public final class EmojiInitTask implements Runnable {
    public final int kind;

    public EmojiInitTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0 && EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
        }
    }
}
