/*
 * Evaluates one of four piecewise curves at input d, choosing the formula by curveType and reading
 * all coefficients from params. Each curve has a linear piece below a threshold and a power piece
 * at or above it. Types 0 and 1 subtract, divide and then take a 1/OooO00o root. Type 2 and any
 * other value multiply, add and then raise to OooO00o.
 */
package com.ralrazo.event.miagenda;

public final class CurveEvaluator implements t00 {
    public final int curveType;
    public final fk2 params;

    public CurveEvaluator(fk2 params, int i) {
        this.curveType = i;
        this.params = params;
    }

    @Override
    public final double OooO00o(double d) {
        switch (this.curveType) {
            case 0:
                fk2 p = this.params;
                // Types 0 and 1 compare d against the product OooO0o0 * OooO0Oo; types 2 and above
                // compare against OooO0o0 alone.
                if (d >= (p.OooO0o0 * p.OooO0Oo)) {
                    return (Math.pow(d, 1.0d / p.OooO00o) - p.OooO0OO) / p.OooO0O0;
                }
                return d / p.OooO0Oo;
            case 1:
                fk2 p2 = this.params;
                if (d >= (p2.OooO0o0 * p2.OooO0Oo)) {
                    return (Math.pow(d - p2.OooO0o, 1.0d / p2.OooO00o) - p2.OooO0OO) / p2.OooO0O0;
                }
                return (d - p2.OooO0oO) / p2.OooO0Oo;
            case 2:
                fk2 p3 = this.params;
                if (d >= p3.OooO0o0) {
                    return Math.pow((p3.OooO0O0 * d) + p3.OooO0OO, p3.OooO00o);
                }
                return d * p3.OooO0Oo;
            // Any curveType other than 0, 1 or 2 lands here.
            default:
                fk2 p4 = this.params;
                if (d >= p4.OooO0o0) {
                    return Math.pow((p4.OooO0O0 * d) + p4.OooO0OO, p4.OooO00o) + p4.OooO0o;
                }
                return p4.OooO0oO + (p4.OooO0Oo * d);
        }
    }
}
