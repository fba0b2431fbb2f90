package com.ralrazo.event.miagenda;

import com.airbnb.lottie.value.Keyframe;

/**
 * The keyframes of one animated value, as its animation asks for them while progress moves on.
 */
public interface KeyframeProvider {
    boolean updateProgress(float progress);

    boolean isValidAt(float progress);

    Keyframe getKeyframe();

    float getStartProgress();

    float getEndProgress();

    boolean isEmpty();
}
