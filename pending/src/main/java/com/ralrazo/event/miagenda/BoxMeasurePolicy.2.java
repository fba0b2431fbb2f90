/*
 * Measures child layouts as a box. Every child gets the same incoming constraints j, and the
 * parent size is the largest child width and height passed through ConstraintMath. Only mode 0,
 * which DEFAULT uses, has a measure; any other mode throws. All four intrinsic queries throw
 * whatever the mode, so nothing may ask this policy for intrinsic sizes.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayList;
import java.util.List;

public final class BoxMeasurePolicy implements LayoutPolicy {
    public static final BoxMeasurePolicy DEFAULT = new BoxMeasurePolicy(0);
    public final int mode;

    public BoxMeasurePolicy(int i) {
        this.mode = i;
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException("Undefined intrinsics block and it is required".toString());
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException("Undefined intrinsics block and it is required".toString());
    }

    @Override
    public LayoutResult measure_3p2s80s(LayoutScope LayoutScope, List list, long j) {
        LayoutResult result;
        switch (this.mode) {
            case 0:
                EmptyLineMap emptyLines = EmptyLineMap.INSTANCE;
                // With no children, the result takes the minimum width and height of j and places
                // nothing.
                if (list.isEmpty()) {
                    return LayoutScope.layout(LayoutConstraints.minWidth(j), LayoutConstraints.minHeight(j), emptyLines, PlacementBlocks.NONE);
                }
                // A single child skips the list allocation. Its measured size is constrained
                // against j, and it is placed through one PlaceableBlock.
                if (list.size() == 1) {
                    final MeasuredChild child = ((MeasurableChild) list.get(0)).measure(j);
                    return LayoutScope.layout(ConstraintMath.constrainWidth(child.measuredWidth, j), ConstraintMath.constrainHeight(child.measuredHeight, j), emptyLines, new PlaceableBlock(child, 1));
                }
                // Each child is measured exactly once, in list order, before any size is compared.
                ArrayList<MeasuredChild> children = new ArrayList<>(list.size());
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    children.add(((MeasurableChild) list.get(i2)).measure(j));
                }
                // Sizes start at 0 and take the maximum over all children. For example, children
                // of 40x10 and 20x30 give 40x30 before constraining.
                int maxWidth = 0;
                int maxHeight = 0;
                int length = children.size();
                int i3 = 0;
                while (i3 < length) {
                    MeasuredChild measuredChild = children.get(i3);
                    maxWidth = Math.max(measuredChild.measuredWidth, maxWidth);
                    maxHeight = Math.max(measuredChild.measuredHeight, maxHeight);
                    i3++;
                }
                // The measured children, not the raw measurables, go into the ListBlock.
                result = LayoutScope.layout(ConstraintMath.constrainWidth(maxWidth, j), ConstraintMath.constrainHeight(maxHeight, j), emptyLines, new ListBlock(4, children));
                break;
            default:
                throw new IllegalStateException("Undefined measure and it is required".toString());
        }
        return result;
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException("Undefined intrinsics block and it is required".toString());
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException("Undefined intrinsics block and it is required".toString());
    }
}
