/*
 * Abstract layout group that measures a child by handing size specs to a measure callback and
 * copying the answers back onto the child; subclasses supply onLayoutChildren. measureChild fills
 * the one shared measureResult, passes it to the callback, then applies its offset, count,
 * visibility and mode to the child.
 */
package com.ralrazo.event.miagenda;

public abstract class ConstraintLayoutBase extends LayoutGroup {
    public final ViewLayoutState measureResult = new ViewLayoutState();
    public boolean dirty = false;
    public int flags = 0;
    public int baseline = 0;

    public int minWidth = 0;
    public int minHeight = 0;
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public int lastWidthSpec = 0;
    public int lastHeightSpec = 0;
    public MeasureCallback layoutHelper = null;


    public abstract void onLayoutChildren(int i, int i2, int i3, int i4);

    public final void measureChild(LayoutNode child, SizeBehavior widthSpec, int widthUsed, SizeBehavior heightSpec, int heightUsed) {
        MeasureCallback layoutManager;

        // Walk up the parents until a measure callback is found.
        while (true) {
            // With no cached callback, the parent's measureCallback is copied into layoutHelper,
            // and the parent must be a LayoutRoot or the cast throws; the loop ends once
            // layoutHelper is set or there is no parent, and later calls reuse the cached value.
            layoutManager = this.layoutHelper;

            if (layoutManager == null && this.parent != null) {
                this.layoutHelper = ((LayoutRoot) this.parent).measureCallback;
            } else {
                break;
            }


        }

        // The same measureResult is reused for every child, so its fields hold only the latest
        // call's inputs and outputs.
        ViewLayoutState viewLayoutState = this.measureResult;
        viewLayoutState.firstBound = widthSpec;
        viewLayoutState.lastBound = heightSpec;
        viewLayoutState.startIndex = widthUsed;
        viewLayoutState.endIndex = heightUsed;


        ((androidx.constraintlayout.widget.OooO0O0) layoutManager).OooO0O0(child, viewLayoutState);


        child.setOffset(viewLayoutState.offset);

        child.setCount(viewLayoutState.count);

        child.visible = viewLayoutState.visible;
        child.setMode(viewLayoutState.mode);

    }

    @Override
    public final void markChildrenForUpdate() {
        int n = childCount;
        for (int i = 0; i < n; i++) {
            LayoutNode child = this.children[i];
            // Empty slots in children are skipped.
            if (child != null) child.needsUpdate = true;
        }

    }
}
