/*
 * Adapts a SeekBar to a single Function1: every progress change is passed on as a boxed Integer
 * whether or not the user made it, while touch start and stop only check their argument.
 */
package com.ralrazo.event.miagenda;

import android.widget.SeekBar;
import kotlin.jvm.functions.Function1;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final Function1 callback;

    public SeekBarProgressListener(Function1 callback) {
        this.callback = callback;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        this.callback.invoke(Integer.valueOf(progress));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
