/*
 * Singleton helper that reports an animator set's total duration after checking the argument is
 * not null.
 */
package com.ralrazo.event.miagenda;

import android.animation.AnimatorSet;

import org.jetbrains.annotations.NotNull;

public final class AnimatorDurationHelper {
    public static final AnimatorDurationHelper instance = new AnimatorDurationHelper();

    /**
     * Delegates straight to getTotalDuration; a null set fails the check before that call.
     */
    public final long totalDuration(@NotNull AnimatorSet animatorSet) {
        KotlinChecks.checkNotNullParameter(animatorSet, "animatorSet");
        return animatorSet.getTotalDuration();
    }
}
