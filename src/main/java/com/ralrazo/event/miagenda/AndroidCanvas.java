package com.ralrazo.event.miagenda;

import android.graphics.Canvas;

/** A compose canvas that draws on an android.graphics.Canvas (compose AndroidCanvas under a new name). */
public final class AndroidCanvas implements ComposeCanvas {

    public Canvas canvas = ComposeCanvasUtils.EMPTY_CANVAS;
}
