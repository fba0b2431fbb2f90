package com.ralrazo.event.miagenda;

import android.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The colour picker's hex field (through SearchTextWatcher): six hex digits typed while the hue
 * strip is not held become the colour, and the hue, square and cursors follow.
 */
public final class HexInputHandler extends Lambda implements Function1 {
    public final int backgroundColor;
    public final Function1 listener;
    public final HuePickerViews views;
    public final FlagHolder2 touchState;
    public final float[] hsv;

    public HexInputHandler(int backgroundColor, Function1 listener, HuePickerViews views, FlagHolder2 touchState, float[] hsv) {
        super(1);
        this.backgroundColor = backgroundColor;
        this.listener = listener;
        this.views = views;
        this.touchState = touchState;
        this.hsv = hsv;
    }

    @Override
    public final Object invoke(Object text) {
        String hex = String.valueOf(text).trim();
        if (hex.length() == 6 && hex.matches("[0-9a-fA-F]{6}") && !touchState.pressed) {
            Color.colorToHSV(Color.parseColor("#" + hex), hsv);
            ColorUtils.updateHsv(views, hsv, backgroundColor, listener);
            ColorUtils.moveSelector(views, hsv);
        }
        return Unit.INSTANCE;
    }
}
