// Stand-in for the PatternLockView library (com.andrognito.patternlockview), which no registry
// here serves. A 3x3 grid of dots: dragging across dots selects them in order, each selected dot
// grows and shrinks back (the app's AnimatorUpdateHandler drives the size, the in-tree OooO00o
// starts the shrink), and lines join the selected dots. Obfuscated names are the ones the in-tree
// classes of this package call.
package com.andrognito.patternlockview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.ralrazo.event.miagenda.AnimatorUpdateHandler;
import com.ralrazo.event.miagenda.PatternDotState;

import java.util.ArrayList;

public class PatternLockView extends View {
    /**
     * The grid is fixed at 3x3 here, while the library's view takes its dot count from the
     * dotCount attribute.
     */
    private static final int SIZE = 3;
    // Selected dot size, normal dot size, size animation length and its interpolator.
    public float OooOOo;
    public float OooOOo0;
    public long OooOOoo = 190;
    public Interpolator Oooo0o0 = new DecelerateInterpolator();
    private final PatternDotState[] dotStates = new PatternDotState[SIZE * SIZE];
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        // attrs is only passed to View. The library reads sizes, colours, path width and animation
        // duration from these attributes, whereas here sizes are fixed at 10 dp and 24 dp and
        // colours at dark grey.
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        OooOOo0 = 10 * dp;
        OooOOo = 24 * dp;
        for (int i = 0; i < dotStates.length; i++) {
            dotStates[i] = new PatternDotState();
            dotStates[i].progress = OooOOo0;
        }
        dotPaint.setColor(Color.DKGRAY);
        linePaint.setColor(Color.DKGRAY);
        linePaint.setStrokeWidth(3 * dp);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    // Animates dotState's size from start to end, then runs endRunnable if given.
    public void OooO0oo(float start, float end, long duration, Interpolator interpolator, PatternDotState dotState, Runnable endRunnable) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(new AnimatorUpdateHandler(1, this, dotState));
        if (endRunnable != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    endRunnable.run();
                }
            });
        }
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

    private float centerX(int column) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
        return getPaddingLeft() + cell * column + cell / 2;
    }

    private float centerY(int row) {
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
        return getPaddingTop() + cell * row + cell / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                hit(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                hit(event.getX(), event.getY());
                return true;
            // Lifting the finger only redraws here, while the library reports the finished pattern
            // to its registered listeners. ACTION_CANCEL also falls to default and is not handled.
            case MotionEvent.ACTION_UP:
                invalidate();
                return true;
            default:
                return false;
        }
    }

    // A touch within one cell's inner half selects that cell's dot once.
    private void hit(float x, float y) {
        float cellWidth = getWidth() / (float) SIZE;
        float cellHeight = getHeight() / (float) SIZE;
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                if (Math.abs(x - centerX(column)) > cellWidth / 4 || Math.abs(y - centerY(row)) > cellHeight / 4) {
                    continue;
                }
                for (Dot dot : pattern) {
                    if (dot.OooO0oo == row && dot.OooO0oO == column) {
                        return;
                    }
                }
                Dot dot = new Dot();
                dot.OooO0oo = row;
                dot.OooO0oO = column;
                pattern.add(dot);
                PatternDotState state = dotStates[row * SIZE + column];
                OooO0oo(OooOOo0, OooOOo, OooOOoo, Oooo0o0, state, new OooO00o(this, state));
                invalidate();
                return;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 1; i < pattern.size(); i++) {
            Dot a = pattern.get(i - 1);
            Dot b = pattern.get(i);
            canvas.drawLine(centerX(a.OooO0oO), centerY(a.OooO0oo), centerX(b.OooO0oO), centerY(b.OooO0oo), linePaint);
        }
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                canvas.drawCircle(centerX(column), centerY(row), dotStates[row * SIZE + column].progress / 2, dotPaint);
            }
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return new SavedState(super.onSaveInstanceState(), pattern);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        pattern.clear();
        pattern.addAll(saved.pattern);
        invalidate();
    }

    // One dot of the grid: OooO0oo is its row, OooO0oO its column.
    public static class Dot implements Parcelable {
        public static final Parcelable.Creator<Dot> CREATOR = new OooO0O0();
        public int OooO0oo;
        public int OooO0oO;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(OooO0oo);
            out.writeInt(OooO0oO);
        }
    }

    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new OooO0OO();
        final ArrayList<Dot> pattern = new ArrayList<>();

        SavedState(Parcelable superState, ArrayList<Dot> pattern) {
            super(superState);
            this.pattern.addAll(pattern);
        }

        public SavedState(Parcel in) {
            super(in);
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                pattern.add(Dot.CREATOR.createFromParcel(in));
            }
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(pattern.size());
            for (Dot dot : pattern) {
                dot.writeToParcel(out, flags);
            }
        }
    }
}
