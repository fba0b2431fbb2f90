/*
 * Draws fill-style shapes onto a canvas held in a DrawSettings object, with both draw methods
 * sharing one cached Paint. Each draw fetches the paint through obtainFillPaint, re-applies only
 * the color, alpha, blend mode and bitmap-filter settings that differ from the paint's current
 * values, then passes the paint to the canvas. Density, font scale and layout direction are read
 * from the same settings.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Paint;

public final class CanvasDrawer implements PaintScope {
    /**
     * Starts with default density, left-to-right direction, an UnsupportedCanvas and zero size;
     * the draw methods read canvas from here on every call.
     */
    public final DrawSettings drawParams;
    /**
     * Null until the first obtainFillPaint call; the same holder is then reused, so paint settings
     * carry over from one draw to the next.
     */
    public PaintStateHolder paintCache;
    public final ActivityComponentBuilderImpl drawContext;

    public CanvasDrawer() {
        ScreenDensity density = Assertions.DefaultDensity;
        Direction direction = Direction.Ltr;
        UnsupportedCanvas canvas = new UnsupportedCanvas();
        DrawSettings params = new DrawSettings();
        params.density = density;
        params.layoutDirection = direction;
        params.canvas = canvas;
        params.size = 0L;
        drawParams = params;
        drawContext = new ActivityComponentBuilderImpl(this);
    }

    // Only the fill style is supported; the paint is created lazily and reused.
    public final PaintStateHolder obtainFillPaint(DateUtils style) {
        // Any other style throws NoWhenBranchException before the cache is touched.
        if (!RuntimeChecks.areEqual(style, DateUtils.Fill)) {
            throw new NoWhenBranchException();
        }
        PaintStateHolder paintStateHolder = this.paintCache;
        if (paintStateHolder == null) {
            paintStateHolder = ViewUtils.createPaint();
            ((Paint) paintStateHolder.paint).setStyle(Paint.Style.FILL);
            this.paintCache = paintStateHolder;
        }
        return paintStateHolder;
    }

    @Override
    public final float getDensity() {
        return this.drawParams.density.getDensity();
    }

    @Override
    public final void drawRect(CollapseState collapseState, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DateUtils style, int blendMode, int filterQuality) {
        GraphicsSink graphicsSink = this.drawParams.canvas;
        PaintStateHolder paintStateHolder = obtainFillPaint(style);
        // Shifting the int ARGB into the high 32 bits gives a packed color, so opaque black
        // 0xFF000000 becomes 0xFF00000000000000.
        long currentColor = (long) ((Paint) paintStateHolder.paint).getColor() << 32;
        long unspecified = ColorFunctions.Unspecified;
        // The paint color is reset to the unspecified color whenever it differs; this method takes
        // no color parameter.
        if (!ColorFunctions.isSameColor(currentColor, unspecified)) {
            int argb = ColorHelper.toArgb(unspecified);
            ((Paint) paintStateHolder.paint).setColor(argb);
        }
        Paint paint = (Paint) paintStateHolder.paint;
        // Paint alpha is an int from 0 to 255, so 255 reads as 1.0 and a requested 0.5 then
        // triggers an update.
        if (paint.getAlpha() / 255.0f != alpha) {
            paintStateHolder.setAlphaFraction(alpha);
        }
        if (!RuntimeChecks.areEqual(null, null)) {
            ((Paint) paintStateHolder.paint).setColorFilter(null);
        }
        if (!ErrorReporter.sameValue(paintStateHolder.count, blendMode)) {
            paintStateHolder.setBlendMode(blendMode);
        }
        // The filter flag is compared as 0 or 1; any nonzero filterQuality turns filtering on, and
        // 0 turns it off.
        if (!ColorHelper.intEquals(paint.isFilterBitmap() ? 1 : 0, filterQuality)) {
            boolean filter = !ColorHelper.intEquals(filterQuality, 0);
            ((Paint) paintStateHolder.paint).setFilterBitmap(filter);
        }
        graphicsSink.drawPath(collapseState, srcOffset, srcSize, dstOffset, dstSize, paintStateHolder);
    }

    @Override
    public final float getFontScale() {
        return this.drawParams.density.getFontScale();
    }

    @Override
    public final void drawFilledRect(long color, long topLeft, long size, float alpha, DateUtils style, int blendMode) {
        GraphicsSink graphicsSink = this.drawParams.canvas;
        float left = PackedOffset.getX(topLeft);
        float top = PackedOffset.getY(topLeft);
        // A topLeft of (10, 20) with a size of 30 by 40 gives left 10, top 20, right 40 and bottom
        // 60, and the oval is drawn inside these bounds.
        float right = PackedOffset.getX(topLeft) + GeometryUtils.getWidth(size);
        float y = PackedOffset.getY(topLeft);
        float bottom = GeometryUtils.getHeight(size) + y;
        PaintStateHolder paintStateHolder = obtainFillPaint(style);
        if (alpha != 1.0f) {
            // A color alpha of 0.8 with an alpha of 0.5 becomes 0.4, while red, green, blue and
            // the color space are kept.
            float scaledAlpha = ColorFunctions.getAlpha(color) * alpha;
            // The lowest 6 bits of the packed color hold the color space id.
            color = ColorHelper.colorFromComponents(ColorFunctions.getRed(color), ColorFunctions.getGreen(color), ColorFunctions.getBlue(color), scaledAlpha, ColorSpaceTable.byId[(int) (color & 0x3fL)]);
        }
        if (!ColorFunctions.isSameColor((long) ((Paint) paintStateHolder.paint).getColor() << 32, color)) {
            int argb = ColorHelper.toArgb(color);
            ((Paint) paintStateHolder.paint).setColor(argb);
        }
        if (!RuntimeChecks.areEqual(null, null)) {
            ((Paint) paintStateHolder.paint).setColorFilter(null);
        }
        if (!ErrorReporter.sameValue(paintStateHolder.count, blendMode)) {
            paintStateHolder.setBlendMode(blendMode);
        }
        // Unlike drawRect, this method forces bitmap filtering on whenever it is off.
        if (!ColorHelper.intEquals(((Paint) paintStateHolder.paint).isFilterBitmap() ? 1 : 0, 1)) {
            boolean filter = !ColorHelper.intEquals(1, 0);
            ((Paint) paintStateHolder.paint).setFilterBitmap(filter);
        }
        graphicsSink.drawOval(left, top, right, bottom, paintStateHolder);
    }

    @Override
    public final ActivityComponentBuilderImpl getDrawContext() {
        return this.drawContext;
    }

    @Override
    public final Direction getLayoutDirection() {
        return this.drawParams.layoutDirection;
    }
}
