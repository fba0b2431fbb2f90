/*
 * Paint whose compatMode sets how alpha and text locales are handled: mode 0 clamps alpha to 0–255
 * and ignores text locales, and any other mode leaves both to Paint.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaPaint extends Paint {
    public final int compatMode;

    public AlphaPaint() {
        super();
        this.compatMode = 0;
    }

    public AlphaPaint(int i, int i2) {
        super(i);
        this.compatMode = i2;
    }

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; the transfer mode is set once, here.
     */
    public AlphaPaint(PorterDuff.Mode mode) {
        super(1);
        this.compatMode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    private final void applyLocales(LocaleList localeList) {
    }

    @Override // android.graphics.Paint
    public void setAlpha(int i) {
        switch (this.compatMode) {
            case 0:
                // Below API 30 the clamped alpha goes into the top byte of the color and the RGB
                // is kept; e.g. alpha 300 clamps to 255, so color 0x00336699 becomes 0xFF336699.
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    PointF currentPoint = PointMathUtils.currentPoint;
                    setColor((Math.max(0, Math.min(255, i)) << 24) | (color & 16777215));
                    return;
                } else {
                    PointF currentPoint = PointMathUtils.currentPoint;
                    super.setAlpha(Math.max(0, Math.min(255, i)));
                    return;
                }
            default:
                super.setAlpha(i);
                return;
        }
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
        switch (this.compatMode) {
            // Mode 0 drops the list, so the paint keeps its current text locales.
            case 0:
                return;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }
}
