/*
 * Base for a measured box that keeps its content size within layout constraints. measuredSize
 * packs the width into the high 32 bits and the height into the low 32 bits. Any change to
 * measuredSize or to constraints recomputes the clamped measuredWidth and measuredHeight and a
 * centering position offset. Subclasses place the box through layoutAt.
 */
package com.ralrazo.event.miagenda;

public abstract class LayoutBox {

    public int measuredWidth;
    public int measuredHeight;
    public long measuredSize = androidx.compose.ui.unit.IntSizeKt.IntSize(0, 0);
    public long constraints = Defaults.DEFAULT_MASK;
    public long position = 0L;

    public abstract void layoutAt(long position, float zIndex, ValueMapper layerBlock);

    public final int getWidth() {
        // Returns the unclamped content width from the high half, which can differ from
        // measuredWidth.
        return (int) (measuredSize >> 32);
    }

    /**
     * Sets constraints and recalculates [measuredWidth], [measuredHeight] and [position]
     */
    public final void setConstraints(long value) {
        if (constraints != value) {
            constraints = value;
            remeasure();
        }
    }

    /**
     * Sets measureResult and recalculates [measuredWidth], [measuredHeight] and [position]
     */
    public final void setMeasuredSize(long value) {
        if (!PackedValues.areEqual(measuredSize, value)) {
            measuredSize = value;
            remeasure();
        }
    }

    /**
     * Recalculates [measuredWidth], [measuredHeight] and [position]
     */
    public final void remeasure() {

        measuredWidth = FloatUtils.clamp(
                (int) (measuredSize >> 32),
                DateMath.minWidth(constraints),
                DateMath.maxWidth(constraints)
        );

        measuredHeight = FloatUtils.clamp(
                (int) (measuredSize & 0xffffffffL),
                DateMath.minHeight(constraints),
                DateMath.maxHeight(constraints)
        );

        // Centers the content in the clamped box: content 100 wide clamped to 80 gives x = (80 -
        // 100) / 2 = -10.
        position = androidx.compose.ui.unit.IntOffsetKt.IntOffset(
                (measuredWidth - (int) (measuredSize >> 32)) / 2,
                (measuredHeight - (int) (measuredSize & 0xffffffffL)) / 2
        );
    }

}
