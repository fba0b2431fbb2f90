/*
 * Fourteen operations on a BaseMarker. Five return a float and one returns a ColorStateList. Three
 * take a float and one takes a ColorStateList, all with no result. Three take only the marker, and
 * one takes several arguments at once.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.res.ColorStateList;

public interface ge {
    ColorStateList OooO(BaseMarker baseMarker);

    void OooO00o(BaseMarker baseMarker, ColorStateList colorStateList);

    float OooO0O0(BaseMarker baseMarker);

    void OooO0OO(BaseMarker baseMarker);

    void OooO0Oo(BaseMarker baseMarker, float f);

    float OooO0o(BaseMarker baseMarker);

    void OooO0o0(BaseMarker baseMarker);

    void OooO0oO(BaseMarker baseMarker);

    float OooO0oo(BaseMarker baseMarker);

    float OooOO0(BaseMarker baseMarker);

    /**
     * The only method taking a Context. It also receives a ColorStateList and three floats in a
     * single call.
     */
    void OooOO0O(BaseMarker delegate, Context context, ColorStateList colorStateList, float f, float f2, float f3);

    void OooOO0o(BaseMarker baseMarker, float f);

    float OooOOO(BaseMarker baseMarker);

    void OooOOO0(BaseMarker baseMarker, float f);
}
