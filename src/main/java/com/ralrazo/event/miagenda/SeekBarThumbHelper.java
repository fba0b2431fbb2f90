/*
 * Extends ComponentHolder's drawable setup for an AppCompatSeekBar with an extra drawable that has
 * its own tint and is drawn at every step position. applyIndeterminateAndProgressDrawables reads
 * the seek-bar styled attributes, may replace the seek bar's own thumb, stores the extra drawable
 * through setThumbDrawable, then applies any tint read from XML. Four tint fields carry that XML
 * state into updateThumbTint, and drawTicks paints the stored drawable across the track.
 */
package com.ralrazo.event.miagenda;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;

public final class SeekBarThumbHelper extends ComponentHolder {

    public Drawable thumb;
    public ColorStateList thumbTintList = null;
    public PorterDuff.Mode thumbTintMode = null;
    /**
     * These flags, not null checks, decide whether updateThumbTint touches the drawable at all.
     */
    public boolean hasThumbTintList = false;
    public boolean hasThumbTintMode = false;

    public final AppCompatSeekBar seekBar;

    public SeekBarThumbHelper(AppCompatSeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public void applyIndeterminateAndProgressDrawables(AttributeSet attrs, int defStyleAttr) {
        super.applyIndeterminateAndProgressDrawables(attrs, defStyleAttr);

        // Obtain styled attributes
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(
                seekBar.getContext(),
                attrs,
                StyleableIds.APP_COMPAT_SEEK_BAR,
                defStyleAttr,
                0
        );
        ViewCompatCache.saveAttributeData(
                seekBar,
                seekBar.getContext(),
                StyleableIds.APP_COMPAT_SEEK_BAR,
                attrs,
                a.getWrappedTypeArray(),
                defStyleAttr
        );

        // Thumb drawable from XML
        Drawable thumb = a.getDrawableIfKnown(0);
        // A null from index 0 leaves the seek bar's existing thumb in place.
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }

        // Load our thumb drawable
        setThumbDrawable(a.getDrawable(1));

        TypedArray ta = a.getWrappedTypeArray();
        if (ta.hasValue(3)) {
            // Index 3 holds the tint mode, read as -1 when absent. parseTintMode falls back to the
            // current thumbTintMode for values it does not recognize.
            thumbTintMode = DrawableUtils.parseTintMode(
                    ta.getInt(3, -1),
                    thumbTintMode
            );
            hasThumbTintMode = true;
        }
        if (ta.hasValue(2)) {
            thumbTintList = a.getColorStateList(2);
            hasThumbTintList = true;
        }
        // Recycled only after every read, since ta is the same array that a wraps.
        a.recycle();

        // Runs again because setThumbDrawable ran before the tint fields were read, so its own
        // tint pass saw none of them.
        updateThumbTint();
    }

    private void setThumbDrawable(Drawable newThumb) {
        final Drawable old = thumb;
        // Clearing the old callback stops a replaced drawable from invalidating the seek bar.
        if (old != null) {
            old.setCallback(null);
        }

        thumb = newThumb;
        if (newThumb != null) {
            newThumb.setCallback(seekBar);
            DrawableCompat.setLayoutDirection(newThumb, seekBar.getLayoutDirection());
            if (newThumb.isStateful()) {
                // Copies the seek bar's current state so a stateful drawable shows the right state
                // from the start.
                newThumb.setState(seekBar.getDrawableState());
            }
            updateThumbTint();
        }

        seekBar.invalidate();
    }

    public void updateThumbTint() {
        if (thumb == null) return;

        if (hasThumbTintList || hasThumbTintMode) {
            // mutate gives the drawable its own state, so tinting does not spread to other
            // drawables from the same resource. The field is reassigned because mutate may return
            // another instance.
            thumb = thumb.mutate();
            if (hasThumbTintList) {
                DrawableCompat.setTintList(thumb, thumbTintList);
            }
            if (hasThumbTintMode) {
                DrawableCompat.setTintMode(thumb, thumbTintMode);
            }
            if (thumb.isStateful()) {
                thumb.setState(seekBar.getDrawableState());
            }
        }
    }

    public void drawTicks(Canvas canvas) {
        if (thumb == null) return;

        int max = seekBar.getMax();
        // With a max of 0 or 1, nothing is drawn.
        if (max <= 1) return;

        int w = thumb.getIntrinsicWidth();
        int h = thumb.getIntrinsicHeight();
        // A negative intrinsic size gives a 2×2 box. For example, a 10×6 drawable gets bounds
        // (-5,-3,5,3), centred on the current origin.
        int hw = w >= 0 ? w / 2 : 1;
        int hh = h >= 0 ? h / 2 : 1;
        thumb.setBounds(-hw, -hh, hw, hh);

        // For example, width 300 with 10 px padding on each side and max 4 gives a spacing of 70,
        // so marks land at x = 10, 80, 150, 220 and 290.
        float spacing = (seekBar.getWidth()
                - seekBar.getPaddingLeft()
                - seekBar.getPaddingRight()) / (float) max;
        int save = canvas.save();
        canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);

        // Runs max + 1 times, so both ends of the track get a mark.
        for (int i = 0; i <= max; i++) {
            thumb.draw(canvas);
            canvas.translate(spacing, 0f);
        }
        canvas.restoreToCount(save);
    }
}
