// Stand-in for the StageStepBar library (com.loukwn.stagestepbar), which no registry here serves.
// A progress bar whose filled part follows the animator handed to OooO00o; it fills from the
// right in right-to-left layouts.
package com.loukwn.stagestepbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StageStepBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Filled fraction of the bar, 0..1.
    private float progress;

    public StageStepBar(Context context) {
        this(context, null);
    }

    public StageStepBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        fillPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    // Update step of the fill animation: the animator's value is the new filled fraction.
    public static void OooO00o(StageStepBar bar, ValueAnimator animator) {
        bar.progress = (Float) animator.getAnimatedValue();
        bar.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(0f, 0f, w, h, trackPaint);
        float filled = w * Math.max(0f, Math.min(1f, progress));
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            canvas.drawRect(w - filled, 0f, w, h, fillPaint);
        } else {
            canvas.drawRect(0f, 0f, filled, h, fillPaint);
        }
    }
}
