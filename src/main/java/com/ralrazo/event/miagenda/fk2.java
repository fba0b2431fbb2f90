package com.ralrazo.event.miagenda;

/** Parameters of an ICC parametric transfer function: gamma, a, b, c, d, e, f (compose TransferParameters under its shortened name). */
public final class fk2 {

    public final double OooO00o;
    public final double OooO0O0;
    public final double OooO0OO;
    public final double OooO0Oo;
    public final double OooO0o0;
    public final double OooO0o;
    public final double OooO0oO;

    public fk2(double gamma, double a, double b, double c, double d, double e, double f) {
        this.OooO00o = gamma;
        this.OooO0O0 = a;
        this.OooO0OO = b;
        this.OooO0Oo = c;
        this.OooO0o0 = d;
        this.OooO0o = e;
        this.OooO0oO = f;
    }
}
