/*
 * Plain numerator and denominator pair printed as "n/d". A zero denominator is replaced by 0/1, so
 * Fraction(5, 0) prints "0/1", and no reduction is done, so 2/4 stays "2/4".
 */
package com.ralrazo.event.miagenda;

public final class Fraction {
    public final long numerator;
    public final long denominator;

    public Fraction(long j, long j2) {
        if (j2 == 0) {
            this.numerator = 0L;
            this.denominator = 1L;
        } else {
            this.numerator = j;
            this.denominator = j2;
        }
    }

    @Override
    public final String toString() {
        return this.numerator + "/" + this.denominator;
    }
}
