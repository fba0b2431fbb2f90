/*
 * Frame pass whose DEFAULT instance is built with 0, 0, 3; execute ignores its other arguments and
 * only calls finish on the spacer.
 */
package com.ralrazo.event.miagenda;

public final class DefaultLayoutPass extends FrameSpec {
    public static final DefaultLayoutPass DEFAULT = new DefaultLayoutPass(0, 0, 3);

    public DefaultLayoutPass(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(Canvas2 buildContext, ViewState measuredSpecs, Measure spacer, Options options) {
        spacer.finish();
    }
}
