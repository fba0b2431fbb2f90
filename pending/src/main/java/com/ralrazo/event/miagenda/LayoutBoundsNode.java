/*
 * Layout coordinator that hands measuring, intrinsic sizing and placement to a layout modifier
 * element, passing itself and the wrapped coordinator beneath it. Each sizing call requires that
 * wrapped coordinator to be non-null. Drawing goes to the wrapped coordinator first; then, if the
 * host shows layout bounds, this node is outlined with one shared stroke paint.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Paint;

public final class LayoutBoundsNode extends ConnectionHolder {

    /**
     * Shared by every instance and built once in the static block below as a one-pixel stroke in
     * the bounds colour.
     */
    public static final PaintStateHolder layoutBoundsPaint;
    public LayoutModifierElement element;
    /**
     * Lookahead delegate; null unless the layout node had a lookahead root at construction or
     * ensureDelegate has run since.
     */
    public MeasurableNode delegate;

    static {
        PaintStateHolder paintState = PaintFactory.create();
        int color = ViewFinder.toArgb(ColorFunctions.boundsColor);
        ((Paint) paintState.data).setColor(color);
        ((Paint) paintState.data).setStrokeWidth(1.0F);
        // Stroke style means only the outline of the bounds is drawn, not a filled rectangle.
        Paint.Style style = Paint.Style.STROKE;
        ((Paint) paintState.data).setStyle(style);
        layoutBoundsPaint = paintState;
    }

    public LayoutBoundsNode(LayoutTreeNode layoutNode, LayoutModifierElement modifierElement) {
        super(layoutNode);

        this.element = modifierElement;
        this.delegate = layoutNode.lookaheadRoot != null ? new MeasurableNode(this) : null;

        // Nodes of kind 0x200 are not supported by this coordinator.
        if ((modifierElement.getNode().getKindSet$ui_release() & 0x200) != 0) {
            throw new ClassCastException();
        }
    }

    @Override
    public final int computeMaxIntrinsicHeight(int i) {
        // Intrinsic queries go straight to the element along with this coordinator and the wrapped
        // one, and its answer is returned unchanged.
        LayoutModifierElement modifierElement = this.element;
        ConnectionHolder connection = wrapped;
        NullChecks.checkNotNull(connection);
        return modifierElement.maxIntrinsicHeight(this, connection, i);
    }

    @Override
    public final int computeMinIntrinsicWidth(int i) {
        LayoutModifierElement modifierElement = this.element;
        ConnectionHolder connection = wrapped;
        NullChecks.checkNotNull(connection);
        return modifierElement.minIntrinsicWidth(this, connection, i);
    }

    @Override
    public final LayoutBox remeasure(long l) {
        // Constraints are recorded before the element measures; the element's result is then
        // stored and onMeasured runs, so both see a finished measure.
        setMeasurementConstraints(l);

        LayoutModifierElement modifierElement = this.element;
        ConnectionHolder connection = wrapped;
        NullChecks.checkNotNull(connection);

        setMeasureResult(modifierElement.measure_3p2s80s(this, connection, l));
        onMeasured();
        return this;
    }

    @Override
    public final int computeMaxIntrinsicWidth(int i) {
        LayoutModifierElement modifierElement = this.element;
        ConnectionHolder connection = wrapped;
        NullChecks.checkNotNull(connection);
        return modifierElement.maxIntrinsicWidth(this, connection, i);
    }

    @Override
    public final int computeMinIntrinsicHeight(int i) {
        LayoutModifierElement modifierElement = this.element;
        ConnectionHolder connection = wrapped;
        NullChecks.checkNotNull(connection);
        return modifierElement.minIntrinsicHeight(this, connection, i);
    }

    @Override
    public final void layoutAt(long position, float zIndex, ValueMapper mapper) {
        // This coordinator is placed first; with shallowPlacing set nothing else happens,
        // otherwise onPlaced runs and the measure result places its children.
        placeSelf(position, zIndex, mapper);

        if (!shallowPlacing) {
            onPlaced();
            getMeasureResult().placeChildren();
            NullChecks.checkNotNull(wrapped);
        }
    }

    @Override
    public final int getAlignmentLine(AbstractMarker marker) {
        int alignmentLine;

        // With a delegate, the value comes from its cached alignment lines, and a missing marker
        // gives Integer.MIN_VALUE; without one, it is computed from this coordinator.
        CoordinatorDelegate coordinator = delegate;
        if (coordinator != null) {
            Integer aint = (Integer) coordinator.alignmentLines.get(marker);
            alignmentLine = aint != null ? aint.intValue() : Integer.MIN_VALUE;
        } else {
            alignmentLine = AlignmentLineHelper.computeAlignmentLine(this, marker);
        }

        return alignmentLine;
    }

    @Override
    public final void ensureDelegate() {
        if (delegate == null) {
            this.delegate = new MeasurableNode(this);
        }
    }

    @Override
    public final CoordinatorDelegate getDelegate() {
        return delegate;
    }

    @Override
    public final ModifierNode getTail() {
        return element.getNode();
    }

    public final void setElement(LayoutModifierElement element) {
        // The kind check runs only for an element that is not equal to the current one; an equal
        // element is stored without it.
        if (!element.equals(this.element)) {
            if ((element.getNode().getKindSet$ui_release() & 0x200) != 0) {
                throw new ClassCastException();
            }
        }
        this.element = element;
    }

    @Override
    public final void performDraw(GraphicsSink sink, DrawLayer drawBehind) {
        // Wrapped content is drawn first so that the bounds outline lands on top.
        ConnectionHolder connection = wrapped;
        NullChecks.checkNotNull(connection);
        connection.draw(sink, drawBehind);

        ComposeHost host = (ComposeHost) PreferencesHolder.getHost(layoutNode);

        if (host.getShowLayoutBounds()) {
            PaintStateHolder paint = layoutBoundsPaint;
            drawBorder(sink, paint);
        }
    }
}
