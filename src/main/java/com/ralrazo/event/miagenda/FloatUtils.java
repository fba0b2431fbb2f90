package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.room.util.StringUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * A fitted curve through keyframes (interpolate gives the values at a time, interpolateDerivative
 * their rates), with the static view, lazy, range and query helpers that its callers share.
 */
public abstract class FloatUtils {

    public abstract void interpolate(double time, double[] values);

    public abstract void interpolateDerivative(double time, double[] rates);

    /** A curve of the given kind (0 spline, 1 linear, 2 constant) through the points at the times. */
    public static FloatUtils createSpline(int kind, double[] times, double[][] points) {
        final CurveFit fit = CurveFit.get(kind, times, points);
        return new FloatUtils() {
            @Override
            public void interpolate(double time, double[] values) {
                fit.getPos(time, values);
            }

            @Override
            public void interpolateDerivative(double time, double[] rates) {
                fit.getSlope(time, rates);
            }
        };
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Appends n comma-separated "?" placeholders. */
    public static void appendPlaceholders(int n, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, n);
    }

    public static void setVisibleIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        setVisibleIf(view, visible);
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the recent-colours area, which stays hidden while there are no recent colours. */
    public static void clearFlowChildren(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Marks a drop target while a drag is over it. */
    public static void highlight(View view) {
        view.setActivated(true);
    }

    public static void clearHighlight(View view) {
        view.setActivated(false);
    }

    public static boolean isSame(int a, int b) {
        return a == b;
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Runs the action once, after the view's next layout pass. */
    public static void runWhenLaidOut(final View view, final Runnable action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                action.run();
            }
        });
    }

    public static void resumeCancellable(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
