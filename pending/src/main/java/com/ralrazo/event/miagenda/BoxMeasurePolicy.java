/*
 * Sizes a box around its children: each child is measured against the same constraints, and the
 * box takes the largest child width and height but never goes below the incoming minimums.
 * Placement is left to LayoutDrawLambda or MultiLayoutLambda, which receive the measured sizes and
 * this policy. equals and hashCode cover both alignment and propagateMinConstraints, so two
 * policies with the same settings compare equal.
 */
package com.ralrazo.event.miagenda;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public final boolean propagateMinConstraints;
    public final LayoutAlgorithm alignment;

    public BoxMeasurePolicy(LayoutAlgorithm alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BoxMeasurePolicy)) {
            return false;
        } else if (!this.alignment.equals(((BoxMeasurePolicy) other).alignment)) {
            return false;
        } else {
            return this.propagateMinConstraints == ((BoxMeasurePolicy) other).propagateMinConstraints;
        }
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode() * 31 + Boolean.hashCode(this.propagateMinConstraints);
    }

    @Override
    public final MeasureResult measure_3p2s80s(LayoutScope $this$measure, List children, long constraints) {
        int theMin = DateMath.minWidth(constraints);
        int necessaryMin = DateMath.minHeight(constraints);

        // With no children the box is exactly the minimum size the constraints allow.
        if (children.isEmpty()) {
            return $this$measure.layout(theMin, necessaryMin, MeasureMode.DEFAULT,
                    LayoutOptions.DEFAULT);
        }

        // When minimums are not propagated, children are measured against constraints rebuilt by
        // constraintsFor(0, 0, constraints) instead of the incoming ones.
        long otherConstraints = propagateMinConstraints ? constraints : DateMath.constraintsFor(0, 0,
                constraints);

        if (children.size() == 1) {
            Measurable child = (Measurable) children.get(0);
            // prepareMeasure is called on each child before its measure, here and in the loop
            // below.
            child.prepareMeasure();
            LayoutBox childSize = child.measure(otherConstraints);
            // A minimum width of 100 with a child 60 wide gives a box 100 wide; a child 140 wide
            // gives 140.
            theMin = Math.max(DateMath.minWidth(constraints), childSize.measuredWidth);
            necessaryMin = Math.max(DateMath.minHeight(constraints), childSize.measuredHeight);

            return $this$measure.layout(theMin, necessaryMin, MeasureMode.DEFAULT, new LayoutDrawLambda(childSize, child, $this$measure, theMin, necessaryMin, this));
        }

        LayoutBox[] childSizes = new LayoutBox[children.size()];
        // Width and height are kept in mutable SizeSpec holders and passed to MultiLayoutLambda,
        // together with each child's measured size in childSizes, whose order matches children.
        SizeSpec boxWidth = new SizeSpec();
        boxWidth.value = DateMath.minWidth(constraints);

        SizeSpec boxHeight = new SizeSpec();
        boxHeight.value = DateMath.minHeight(constraints);

        // Starting from the minimums, the running maxima grow as each child is measured.
        for (int i = 0; i < children.size(); i++) {
            Measurable child = (Measurable) children.get(i);
            child.prepareMeasure();
            childSizes[i] = child.measure(otherConstraints);
            boxWidth.value = Math.max(boxWidth.value, childSizes[i].measuredWidth);
            boxHeight.value = Math.max(boxHeight.value, childSizes[i].measuredHeight);
        }

        return $this$measure.layout(boxWidth.value, boxHeight.value, MeasureMode.DEFAULT,
                new MultiLayoutLambda(childSizes, children, $this$measure, boxWidth, boxHeight, this));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BoxMeasurePolicy(alignment=");
        builder.append(this.alignment);
        builder.append(", propagateMinConstraints=");
        builder.append(this.propagateMinConstraints);
        builder.append(')');
        return builder.toString();
    }
}
