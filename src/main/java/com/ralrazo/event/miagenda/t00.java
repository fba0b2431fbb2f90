package com.ralrazo.event.miagenda;

/** A function from double to double, such as a color space's transfer curve (compose DoubleFunction under its shortened name). */
public interface t00 {

    double OooO00o(double x);
}
