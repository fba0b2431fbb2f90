/*
 * Places one measured box during layout. It aligns the box's measured size inside an area of
 * offsetX by offsetY under the scope's layout direction, offsets the result by the box's own
 * position, and lays the box out there.
 */
package com.ralrazo.event.miagenda;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LayoutDrawLambda extends Lambda implements ValueMapper {
    public final AlignmentSpec alignment;
    public final LayoutBox node;
    public final int offsetX;
    public final int offsetY;
    public final Measurable owner;
    public final LayoutScope scope;

    public LayoutDrawLambda(LayoutBox node, Measurable owner, LayoutScope scope, int offsetX, int offsetY, AlignmentSpec alignment) {
        super(1);
        this.node = node;
        this.owner = owner;
        this.scope = scope;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        LayoutDirection layoutDirection = this.scope.getLayoutDirection();
        LayoutAlgorithm layoutAlgorithm = this.alignment.algorithm;
        LayoutBox box = this.node;
        // Width and height, and the area size, are each packed into one long so align can take
        // them as two-dimensional values.
        long pack = PreferencesHolder.pack(box.measuredWidth, box.measuredHeight);
        long pack2 = PreferencesHolder.pack(this.offsetX, this.offsetY);
        ((Chronology) this.owner).ensureInitialized();
        AlignmentSpec defaultAlignment = AlignmentDefaults.DEFAULT_ALIGNMENT;
        long align = layoutAlgorithm.align(pack, pack2, layoutDirection);
        // Throws NullPointerException on a null scope argument before place runs.
        placementScope.getClass();
        PlacementScope.place(placementScope, box);
        box.layoutAt(BundleCompat2.offsetOf(align, box.position), 0.0f, null);
        return Unit.INSTANCE;
    }
}
