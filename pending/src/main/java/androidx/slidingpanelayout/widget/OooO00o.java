/*
 * Drag callback that lets the layout's helper OooOo0 slide the pane OooOOO0 only horizontally,
 * within OooOOOo pixels of its padded and margined start edge. When OooO0OO() is true, that edge
 * is the right one and positions are mirrored. Each move turns the left position into a fraction
 * kept in OooOOO. On release, that fraction and the velocity choose whether the pane settles at
 * the start or at start plus OooOOOo. When dragging goes idle, the fraction decides the value of
 * OooOo0O.
 */
package androidx.slidingpanelayout.widget;

import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.event.miagenda.DragCallback;

public final class OooO00o extends DragCallback {
    public final SlidingPaneLayout OooO00o;

    public OooO00o(SlidingPaneLayout slidingPaneLayout) {
        this.OooO00o = slidingPaneLayout;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        int clamped;
        int measuredWidth;
        int width;
        // Clamping always uses OooOOO0's position and margins, not the passed child's.
        SlidingPaneLayout.LayoutParams layoutParams = (SlidingPaneLayout.LayoutParams) this.OooO00o.OooOOO0.getLayoutParams();
        // Mirrored case: width is the left of the pane resting against the right padding and
        // margin, and it may move up to OooOOOo further left. For example, a parent 500 wide,
        // padding 0, margin 0, a pane 300 wide and OooOOOo 200 give left in the range [0, 200].
        if (this.OooO00o.OooO0OO()) {
            width = this.OooO00o.getWidth() - ((this.OooO00o.getPaddingRight() + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin) + this.OooO00o.OooOOO0.getWidth());
            measuredWidth = width - this.OooO00o.OooOOOo;
            clamped = Math.max(Math.min(left, width), measuredWidth);
        } else {
            // Here left is kept within [start, start + OooOOOo]. For example, paddingLeft 10,
            // leftMargin 0 and OooOOOo 200 clamp 250 to 210 and -5 to 10.
            clamped = ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin + this.OooO00o.getPaddingLeft();
            measuredWidth = this.OooO00o.OooOOOo + clamped;
            width = measuredWidth;
            clamped = Math.min(Math.max(left, clamped), width);
        }
        return clamped;
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top means a drag never moves the view vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // This is the same span used for clamping and for turning the position into a fraction.
        return this.OooO00o.OooOOOo;
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        // An edge drag always captures the pane OooOOO0, whichever child is under the pointer.
        this.OooO00o.OooOo0.captureChildView(pointerId, this.OooO00o.OooOOO0);
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        int index = 0;
        int childCount = this.OooO00o.getChildCount();
        while (index < childCount) {
            View childAt = this.OooO00o.getChildAt(index);
            // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so hidden children show while
            // the pane moves.
            if (childAt.getVisibility() == 4) {
                childAt.setVisibility(0);
            }
            index++;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // This checks the helper's own dragState for idle (0), not the state argument.
        if (this.OooO00o.OooOo0.dragState == 0) {
            // An offset of exactly 0 means the pane came to rest at its start edge.
            if (this.OooO00o.OooOOO == 0.0f) {
                this.OooO00o.OooO0o(this.OooO00o.OooOOO0);
                this.OooO00o.sendAccessibilityEvent(32);
                this.OooO00o.OooOo0O = false;
                return;
            }
            this.OooO00o.sendAccessibilityEvent(32);
            this.OooO00o.OooOo0O = true;
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        if (this.OooO00o.OooOOO0 == null) {
            this.OooO00o.OooOOO = 0.0f;
        } else {
            boolean isRtl = this.OooO00o.OooO0OO();
            SlidingPaneLayout.LayoutParams layoutParams = (SlidingPaneLayout.LayoutParams) this.OooO00o.OooOOO0.getLayoutParams();
            int width = this.OooO00o.OooOOO0.getWidth();
            // In the mirrored case, left is converted to a distance from the right. For example,
            // with parent 500, pane 300 and left 90, it becomes 500-90-300=110.
            if (isRtl) {
                left = (this.OooO00o.getWidth() - left) - width;
            }
            // The fraction is (left - start) / OooOOOo. With start 10, left 110 and OooOOOo 200,
            // it gives 0.5.
            this.OooO00o.OooOOO = ((float) (left - ((isRtl ? this.OooO00o.getPaddingRight() : this.OooO00o.getPaddingLeft()) + (isRtl ? ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin : ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin)))) / this.OooO00o.OooOOOo;
            if (this.OooO00o.OooOOo != 0) {
                this.OooO00o.OooO0Oo(this.OooO00o.OooOOO);
            }
            if (layoutParams.OooO0OO) {
                this.OooO00o.OooO00o(this.OooO00o.OooO0oO, this.OooO00o.OooOOO, this.OooO00o.OooOOO0);
            }
        }
        // Invalidation runs even when there is no pane, so the layout always redraws after a move.
        this.OooO00o.invalidate();
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        SlidingPaneLayout.LayoutParams layoutParams = (SlidingPaneLayout.LayoutParams) releasedChild.getLayoutParams();
        int width;
        int offset;
        int paddingLeft;
        if (this.OooO00o.OooO0OO()) {
            offset = this.OooO00o.getPaddingRight() + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
            // A negative velocity, or a still release past halfway, targets the far end. For
            // example, xvel 0 with OooOOO 0.6 adds OooOOOo.
            if (xvel < 0.0f || (xvel == 0.0f && this.OooO00o.OooOOO > 0.5f)) {
                offset += this.OooO00o.OooOOOo;
            }
            // Despite its name, width holds the target left edge passed to settleCapturedViewAt.
            width = this.OooO00o.getWidth() - (offset + this.OooO00o.OooOOO0.getWidth());
        } else {
            paddingLeft = this.OooO00o.getPaddingLeft() + ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
            // Non-mirrored case: a positive velocity, or a still release with OooOOO above 0.5,
            // settles at start plus OooOOOo.
            if (xvel > 0.0f || (xvel == 0.0f && this.OooO00o.OooOOO > 0.5f)) {
                paddingLeft += this.OooO00o.OooOOOo;
            }
            width = paddingLeft;
        }
        this.OooO00o.OooOo0.settleCapturedViewAt(width, releasedChild.getTop());
        this.OooO00o.invalidate();
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // When OooOOo0 is true no view can be captured; otherwise the child's LayoutParams.OooO0O0
        // decides.
        return this.OooO00o.OooOOo0 ? false : ((SlidingPaneLayout.LayoutParams) child.getLayoutParams()).OooO0O0;
    }
}
