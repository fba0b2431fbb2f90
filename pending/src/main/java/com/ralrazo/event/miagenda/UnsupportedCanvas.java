/*
 * Implements every GraphicsSink operation by throwing UnsupportedOperationException, so any call
 * that reaches this sink fails at once instead of drawing or recording anything.
 */
package com.ralrazo.event.miagenda;

/**
 * Holds no state. None of the methods returns normally, so callers must send drawing to some other
 * sink.
 */
public final class UnsupportedCanvas implements GraphicsSink {
    @Override // com.ralrazo.event.miagenda.GraphicsSink
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override // com.ralrazo.event.miagenda.GraphicsSink
    public final void clipPath(ShapePath path, ShapeStyle style) {
        throw new UnsupportedOperationException();
    }

    @Override // com.ralrazo.event.miagenda.GraphicsSink
    public final void drawImageRect(BitmapImage image, long j, long j2, long j3, long j4, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // com.ralrazo.event.miagenda.GraphicsSink
    public final void drawOval(float x, float y, float width, float height, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // com.ralrazo.event.miagenda.GraphicsSink
    public final void drawRect(float left, float top, float right, float bottom, int color) {
        throw new UnsupportedOperationException();
    }

    @Override // com.ralrazo.event.miagenda.GraphicsSink
    public final void drawText(TextBlock text, int i) {
        throw new UnsupportedOperationException();
    }

    @Override // com.ralrazo.event.miagenda.GraphicsSink
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    @Override // com.ralrazo.event.miagenda.GraphicsSink
    public final void moveTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override // com.ralrazo.event.miagenda.GraphicsSink
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override // com.ralrazo.event.miagenda.GraphicsSink
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override // com.ralrazo.event.miagenda.GraphicsSink
    public final void setMatrix(float[] matrix) {
        throw new UnsupportedOperationException();
    }
}
