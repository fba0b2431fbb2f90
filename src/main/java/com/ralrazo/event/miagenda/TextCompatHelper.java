/*
 * Static pass-throughs to Android text APIs. They expose `PrecomputedText` as a `CharSequence`,
 * return the digit strings of a `DecimalFormatSymbols`, read a `TextView`'s metrics params, and
 * set its first baseline-to-top height. Each forwards its argument unchanged.
 */
package com.ralrazo.event.miagenda;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public abstract class TextCompatHelper {

    public static CharSequence asCharSequence(PrecomputedText precomputedText){
        return precomputedText;
    }
    public static String[] digitStrings(DecimalFormatSymbols symbols){
        return symbols.getDigitStrings();
    }
    public static PrecomputedText.Params textMetricsParams(TextView view){
        return view.getTextMetricsParams();
    }
    public static void setFirstBaselineHeight(TextView view,int firstBaseline){
        view.setFirstBaselineToTopHeight(firstBaseline);
    }
}
