/*
 * Drives one timed animation by feeding a progress value in the 0 to 1 range to
 * scene.applyProgress on every advance call. The constructor registers the ticker in owner.fourth,
 * turns the duration into a per-millisecond speed and runs a first step at once. Each advance
 * measures the nanoseconds since the previous call and moves progress up while running is false,
 * or down while it is true. It then applies the interpolated value and invalidates the
 * MotionLayout so another frame follows. At either end it stamps the tags and adds itself to
 * owner.fifth; restart flips it to the downward pass.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Rect;
import android.view.animation.Interpolator;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;

public final class TransitionTicker {
    public final ClickAdapter pool;
    public final ViewMotion scene;

    public final Interpolator interpolator;

    public final int frames;
    public float progress;
    public final int endTag;
    public final int startTag;
    public float speed;
    public long lastNanos;
    public boolean reverse;
    public boolean running;
    public final ConfigHolder owner;

    public final Rect bounds;

    public TransitionTicker(ConfigHolder configHolder, ViewMotion transition, int duration, int frameCount, int mode, Interpolator interpolator, int startTagKey, int endTagKey) {
        pool = new ClickAdapter(13);
        running = false;
        bounds = new Rect();
        reverse = false;
        owner = configHolder;
        scene = transition;
        frames = frameCount;
        // Set before the constructor's first advance, so that step sees almost no elapsed time and
        // progress starts near zero.
        lastNanos = System.nanoTime();
        if (configHolder.fourth == null) {
            configHolder.fourth = new ArrayList();
        }
        ((ArrayList) configHolder.fourth).add(this);
        this.interpolator = interpolator;
        startTag = startTagKey;
        endTag = endTagKey;
        // Mode 3 sets reverse, which keeps a finished upward pass out of owner.fifth so the ticker
        // can still be restarted.
        if (mode == 3) {
            reverse = true;
        }
        // Speed is progress per millisecond: a duration of 300 gives about 0.00333, so a 16 ms
        // frame adds about 0.053; a zero duration gives Float.MAX_VALUE so the first step jumps
        // straight to the end.
        speed = duration == 0 ? Float.MAX_VALUE : (1.0f / duration);
        advance();
    }

    public void advance() {
        boolean needsRedraw;
        if (running) {
            long nanoTime = System.nanoTime();
            long elapsed = nanoTime - lastNanos;
            lastNanos = nanoTime;
            // elapsed nanoseconds scaled to milliseconds
            progress -= ((float) (elapsed * 1.0E-6)) * speed;
            // Clamp so the value passed on never drops below zero, however long the gap between
            // frames.
            if (progress < 0.0f) {
                progress = 0.0f;
            }
            Interpolator interpolator = this.interpolator;
            needsRedraw = scene.applyProgress(interpolator == null ? progress : interpolator.getInterpolation(progress), nanoTime, scene.view, pool);
            // Reaching zero stamps the start tag with the current time, clears the end tag and
            // queues the ticker in owner.fifth.
            if (progress <= 0.0f) {
                if (startTag != -1) {
                    scene.view.setTag(startTag, Long.valueOf(System.nanoTime()));
                }
                if (endTag != -1) {
                    scene.view.setTag(endTag, null);
                }
                ((ArrayList) owner.fifth).add(this);
            }
            // Keep requesting frames while progress remains or the scene reports it still needs a
            // redraw.
            if (progress > 0.0f || needsRedraw) {
                ((MotionLayout) owner.first).invalidate();
                return;
            }
            return;
        }
        long nanoTime2 = System.nanoTime();
        long elapsed2 = nanoTime2 - lastNanos;
        lastNanos = nanoTime2;
        float previous = progress;
        float next = (((float) (elapsed2 * 1.0E-6)) * speed) + previous;
        progress = next;
        if (next >= 1.0f) {
            progress = 1.0f;
        }
        Interpolator interpolator2 = interpolator;
        float value = progress;
        if (interpolator2 != null) {
            value = interpolator2.getInterpolation(progress);
        }
        needsRedraw = scene.applyProgress(value, nanoTime2, scene.view, pool);
        if (progress >= 1.0f) {
            if (startTag != -1) {
                scene.view.setTag(startTag, Long.valueOf(System.nanoTime()));
            }
            if (endTag != -1) {
                scene.view.setTag(endTag, null);
            }
            if (!reverse) {
                ((ArrayList) owner.fifth).add(this);
            }
        }
        if (progress < 1.0f || needsRedraw) {
            ((MotionLayout) owner.first).invalidate();
        }
    }

    public void restart() {
        running = true;
        // A frames value of -1 keeps the upward speed for the downward pass; zero makes it finish
        // in one step.
        int i = frames;
        if (i != -1) {
            speed = i == 0 ? Float.MAX_VALUE : (1.0f / i);
        }
        ((MotionLayout) owner.first).invalidate();
        // Reset after switching, so the first downward step does not count time spent idle at the
        // end.
        lastNanos = System.nanoTime();
    }

}
