/*
 * Frame operation that reads a count from argument slot 0 of the canvas and calls viewState.up()
 * that many times. Its shared INSTANCE is built with the constructor values 1, 0 and 2.
 */
package com.ralrazo.event.miagenda;

public final class RepeatOperation extends FrameSpec {
    public static final RepeatOperation INSTANCE = new RepeatOperation(1, 0, 2);

    @Override
    public final void execute(Canvas2 canvas2, ViewState viewState, Measure measure, Options options) {
        int count = canvas2.getInt(0);
        // A count of zero or below runs no iterations and leaves viewState unchanged.
        for (int i = 0; i < count; i++) {
            viewState.up();
        }
    }

    @Override
    public final String getName(int index) {
        // Slot 0 is labelled count; any other index falls back to the superclass label.
        return ViewUtils.intEquals(index, 0) ? "count" : super.getName(index);
    }

    public RepeatOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
