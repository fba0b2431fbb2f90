/*
 * Keyframe provider backed by one keyframe, the first list element, whose progress bounds it
 * reports; never empty.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public final class SingleKeyframeProvider implements KeyframeProvider {
    /**
     * The -1 start value means a first updateProgress call with any other value returns false.
     */
    public float currentProgress = -1.0F;
    public final Keyframe keyframe;

    public SingleKeyframeProvider(List keyframes) {
        keyframe = (Keyframe) keyframes.get(0);
    }

    @Override
    public final boolean updateProgress(float progress) {
        // Repeated values return true: calling with 0.5 twice gives false, then true.
        if (currentProgress == progress) {
            return true;
        }
        currentProgress = progress;
        return false;
    }

    @Override
    public final boolean isValidAt(float progress) {
        // Ignores progress and depends only on whether the keyframe is static.
        return !keyframe.isStatic();
    }

    @Override
    public final Keyframe getKeyframe() {
        return keyframe;
    }

    @Override
    public final float getStartProgress() {
        return keyframe.getStartProgress();
    }

    @Override
    public final float getEndProgress() {
        return keyframe.getEndProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
