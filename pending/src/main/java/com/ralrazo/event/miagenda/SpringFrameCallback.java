/*
 * Drives spring animations frame by frame on the Choreographer. Each doFrame advances every
 * registered DynamicAnimation whose start delay has passed, integrates its spring over the time
 * since its last update, and snaps it to the final position once velocity and distance both fall
 * under the spring's thresholds. A finished animation's slot is set to null in the thread's
 * current AnimationHandler list rather than removed mid-loop, and the list is compacted after the
 * loop. The frame callback is posted again while any animation remains.
 */
package com.ralrazo.event.miagenda;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class SpringFrameCallback implements Choreographer.FrameCallback {

    public final ActivityComponentBuilderImpl frameScheduler;

    public SpringFrameCallback(ActivityComponentBuilderImpl frameScheduler) {
        this.frameScheduler = frameScheduler;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        SettingsLoader settingsLoader = (SettingsLoader) frameScheduler.settingsLoader;
        settingsLoader.getClass();
        // Time comes from uptimeMillis, not frameTimeNanos. This value feeds elapsed time and
        // lastUpdateTime, while currentTime2 below is only compared against start delays.
        long currentTime = SystemClock.uptimeMillis();
        AnimationHandler animationHandler = (AnimationHandler) settingsLoader.delegate;
        animationHandler.getClass();
        long currentTime2 = SystemClock.uptimeMillis();
        int i = 0;
        while (true) {
            // The size is re-read on each pass, so animations appended during the loop are also
            // processed this frame.
            int animationCount = animationHandler.animations.size();
            if (i >= animationCount) {
                break;
            }
            DynamicAnimation animation = (DynamicAnimation) animationHandler.animations.get(i);
            // Null slots are animations finished earlier that have not yet been compacted.
            if (animation != null) {
                ListenerMap listenerMap = animationHandler.delayMap;
                Long delayTime = (Long) listenerMap.get(animation);
                // An animation runs only when it has no delay entry or its delay time is already
                // past. A passed entry is dropped so it is not checked again.
                if (delayTime == null || delayTime < currentTime2) {
                    if (delayTime != null) {
                        listenerMap.remove(animation);
                    }
                    long elapsedTime = currentTime - animation.lastUpdateTime;
                    // A lastUpdateTime of 0 marks the first frame since start. Only the time is
                    // recorded and the current value pushed, with no integration, so elapsed time
                    // is never measured from zero.
                    if (animation.lastUpdateTime == 0) {
                        animation.lastUpdateTime = currentTime;
                        animation.updateValue(animation.value);
                    } else {
                        animation.lastUpdateTime = currentTime;
                        boolean finished;
                        if (animation.endRequested) {
                            // Jump straight to the final position
                            float pendingPosition = animation.pendingPosition;
                            // Float.MAX_VALUE means no pending target. A pending target replaces
                            // the spring's final position before the snap.
                            if (pendingPosition != Float.MAX_VALUE) {
                                animation.spring.finalPosition = pendingPosition;
                                animation.pendingPosition = Float.MAX_VALUE;
                            }
                            animation.value = (float) animation.spring.finalPosition;
                            animation.velocity = 0.0F;
                            animation.endRequested = false;
                            finished = true;
                        } else {
                            if (animation.pendingPosition != Float.MAX_VALUE) {
                                // The target changed: run half the frame toward the old one, half toward the new one
                                long halfTime = elapsedTime / 2L;
                                // Example: 16 ms elapsed gives two 8 ms steps, the second starting
                                // from the first step's value and velocity. With 17 ms, integer
                                // division leaves two 8 ms steps and 1 ms is not simulated.
                                SpringState halfState = animation.spring.updateValues(animation.value, animation.velocity, halfTime);
                                SpringForce spring = animation.spring;
                                spring.finalPosition = animation.pendingPosition;
                                animation.pendingPosition = Float.MAX_VALUE;
                                SpringState state = spring.updateValues(halfState.value, halfState.velocity, halfTime);
                                animation.value = state.value;
                                animation.velocity = state.velocity;
                            } else {
                                SpringState state = animation.spring.updateValues(animation.value, animation.velocity, elapsedTime);
                                animation.value = state.value;
                                animation.velocity = state.velocity;
                            }
                            // Clamps to the finite float range, so an overflowing spring step
                            // stores ±Float.MAX_VALUE instead of infinity.
                            animation.value = Math.min(Math.max(animation.value, -Float.MAX_VALUE), Float.MAX_VALUE);
                            SpringForce springForce = animation.spring;
                            // The animation is done only when |velocity| < velocityThreshold and
                            // |value − finalPosition| < valueThreshold both hold. Example:
                            // velocity 0.5 against threshold 1, but distance 3 against threshold
                            // 0.1, keeps it running.
                            if (!(Math.abs(animation.velocity) < springForce.velocityThreshold)
                                    || !(Math.abs(animation.value - (float) springForce.finalPosition) < springForce.valueThreshold)) {
                                finished = false;
                            } else {
                                animation.value = (float) animation.spring.finalPosition;
                                animation.velocity = 0.0F;
                                finished = true;
                            }
                        }
                        // Clamped again because the end-request branch skips the clamp above.
                        animation.value = Math.max(Math.min(animation.value, Float.MAX_VALUE), -Float.MAX_VALUE);
                        // updateValue receives the value on every advanced frame, including the
                        // final snapped one.
                        animation.updateValue(animation.value);
                        if (finished) {
                            animation.isActive = false;
                            // The thread-local handler is created on first use, so the removal
                            // below never reads a null handler.
                            ThreadLocal animationHandlerThreadLocal = AnimationHandler.currentHolder;
                            if (animationHandlerThreadLocal.get() == null) {
                                animationHandlerThreadLocal.set(new AnimationHandler());
                            }
                            AnimationHandler handler = (AnimationHandler) animationHandlerThreadLocal.get();
                            handler.delayMap.remove(animation);
                            ArrayList animations = handler.animations;
                            int indexOfThisCallback = animations.indexOf(animation);
                            if (indexOfThisCallback >= 0) {
                                // The slot is nulled rather than removed so indices in the outer
                                // loop stay aligned; needsCleanup requests compaction afterwards.
                                animations.set(indexOfThisCallback, null);
                                handler.needsCleanup = true;
                            }
                            // Resetting lastUpdateTime to 0 makes a restart take the first-frame
                            // path again.
                            animation.lastUpdateTime = 0L;
                            animation.isRunning = false;
                            for (int j = 0; j < animation.endListeners.size(); j++) {
                                if (animation.endListeners.get(j) != null) {
                                    throw TextHelper.indexCastError(j, animation.endListeners);
                                }
                            }
                            // Null end listeners are removed from the back, so each removal shifts
                            // only indices already visited.
                            for (int j = animation.endListeners.size() - 1; j >= 0; j--) {
                                if (animation.endListeners.get(j) == null) {
                                    animation.endListeners.remove(j);
                                }
                            }
                        }
                    }
                }
            }
            i++;
        }
        if (animationHandler.needsCleanup) {
            // Walking backward keeps the indices of unvisited slots stable while null slots are
            // removed.
            for (int listIndex = animationHandler.animations.size() - 1; listIndex >= 0; listIndex--) {
                if (animationHandler.animations.get(listIndex) == null) {
                    animationHandler.animations.remove(listIndex);
                }
            }
            animationHandler.needsCleanup = false;
        }
        // The scheduler's frame callback is posted only while animations remain, so the loop stops
        // once the list empties. The scheduler is created lazily from frameSource.
        if (animationHandler.animations.size() > 0) {
            if (animationHandler.frameScheduler == null) {
                animationHandler.frameScheduler = new ActivityComponentBuilderImpl(animationHandler.frameSource);
            }
            ActivityComponentBuilderImpl scheduler = animationHandler.frameScheduler;
            SpringFrameCallback callback = (SpringFrameCallback) scheduler.frameCallback;
            ((Choreographer) scheduler.choreographer).postFrameCallback(callback);
        }
    }
}
