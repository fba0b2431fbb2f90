package com.ralrazo.event.miagenda;

import android.os.Build;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

/**
 * Runs work off the main thread: on a new thread when called from the main thread, else in place.
 * Also holds the shared values its callers read beside it: the accent-stripping pattern and the
 * letter-avatar colours of the attendee list, and whether Android/data access goes through
 * document trees.
 */
public final class BackgroundExecutor {
    /** Tasks started on a background thread that have not finished yet. */
    public static final AtomicInteger pendingTasks = new AtomicInteger();

    /** Drops the combining marks that NFD normalization splits off accented letters. */
    public static final MarkRemover accentRegex = new MarkRemover("\\p{InCombiningDiacriticalMarks}+");

    /** Background colours of the letter avatars, as ARGB values. */
    public static final ArrayList<Long> letterBackgroundColors = new ArrayList<>(Arrays.asList(
            0xFFE57373L, 0xFFF06292L, 0xFFBA68C8L, 0xFF9575CDL, 0xFF7986CBL, 0xFF64B5F6L,
            0xFF4FC3F7L, 0xFF4DD0E1L, 0xFF4DB6ACL, 0xFF81C784L, 0xFFAED581L, 0xFFFF8A65L,
            0xFFD4E157L, 0xFFFFD54FL, 0xFFFFB74DL, 0xFFA1887FL, 0xFF90A4AEL));

    private BackgroundExecutor() {
    }

    public static void execute(Function0<?> task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pendingTasks.incrementAndGet();
            new Thread(() -> {
                try {
                    task.invoke();
                } finally {
                    pendingTasks.decrementAndGet();
                }
            }).start();
        } else {
            task.invoke();
        }
    }

    /** From Android 11 on, Android/data and Android/obb are reached only through document trees. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** A pattern whose matches are removed from a text. */
    public static final class MarkRemover {
        private final Pattern pattern;

        MarkRemover(String regex) {
            this.pattern = Pattern.compile(regex);
        }

        public String OooO0OO(CharSequence input) {
            return pattern.matcher(input).replaceAll("");
        }
    }
}
