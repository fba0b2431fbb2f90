/*
 * NumberPicker formatter that pads each value to at least two digits with a leading zero.
 */
package com.ralrazo.event.miagenda;

import android.widget.NumberPicker;

import java.util.Arrays;

public final class TwoDigitFormatter
        implements NumberPicker.Formatter
{
    public final int mode;

    public TwoDigitFormatter(final int mode) {
        this.mode = mode;
    }

    @Override
    public final String format(final int wheel) {
        // Both branches give the same output: 7 becomes "07", 12 stays "12", and -3 stays "-3"
        // because the sign counts toward the width.
        switch (this.mode) {
            case 0:
                final Object[] a = {wheel};
                return String.format("%02d", Arrays.copyOf(a, 1));
            default:
                final Object[] b = {wheel};
                return String.format("%02d", Arrays.copyOf(b, 1));
        }
    }
}
