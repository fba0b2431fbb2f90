/*
 * Gives a static helper that returns the ICU decimal format symbols for a given locale.
 */
package com.ralrazo.event.miagenda;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

public abstract class NumberFormatSymbols
{
    public static DecimalFormatSymbols getDecimalFormatSymbols(final Locale locale)
    {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
